/*
 * Wires the public profile feature's component to test dependencies and gives tests helpers to
 * open, drive and inspect its screens. Construction calls IPublicProfileComponent.init, so an
 * instance must exist before any screen is opened. Its dependency getters hand out this object's
 * navigator, user provider, network observer and real Main/IO/Default dispatchers. Back and avatar
 * requests become Commands on a FragmentScreenNavigator over the activity's content container,
 * while every other navigator call only appends a string to opened. The shown screen and page are
 * read from the fragment managers on each access, and waitUntil re-evaluates a condition through
 * waitOnMainLooper.
 */
package com.torleno.islearn.feature_public_profile_impl.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserFieldFormatter
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.di.OrgChartApiModule
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.ui.employeeList.EmployeeListAdapterFactory
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileDependencies
import com.torleno.islearn.feature_public_profile_impl.navigation.EmployeeAvatarScreen
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import kotlinx.coroutines.Dispatchers
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import stubserver.learning.LearningServer

/**
 * The public profile's screens in an activity, built through the feature's own component against
 * the learning-server stand-in, signed in as `ann` (uid [userId]). What the screens ask of the app's
 * navigation is done on the activity's stack (the avatar) or noted in [opened].
 */
internal class PublicProfileScreens(
    private val activity: FragmentActivity,
    server: LearningServer,
    orgChart: Boolean = true,
    val userId: String = "ann",
    /** The bus of the org chart whose sheet shows the profile; by default one no chart listens to. */
    private val orgChartEventBus: IOrgChartEventBus = OrgChartEventBus(),
) {
    /**
     * Appended to in call order, with strings such as "org chart <id>", "list <id> [<ids>]
     * <flag>", "personal info" and "closed".
     */
    val opened = mutableListOf<String>()

    private val context = activity.applicationContext
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        .copy(uid = UserUid(userId), features = testFeatures().copy(isOrgChartEnabled = orgChart, isMessagingEnabled = true))
    private val users = testUserProvider { user }
    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    /**
     * The lambda runs when the stack is closed, recording "closed".
     */
    private val stack = FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { opened += "closed" }

    /**
     * One object serves as both featureNavigator and baseBackNavigator, so back requests from
     * either role reach the same stack.
     */
    private val navigator = object : IPublicProfileNavigator {
        override fun back() = stack.apply(Command.Back)
        override fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String) =
            stack.apply(Command.Forward(EmployeeAvatarScreen(employeeId, name, avatarUrl)))
        override fun openConversation(employeeId: String, name: String, avatarUrl: String?) { opened += "conversation $employeeId" }
        override fun openDepartmentInOrgChart(departmentId: String) { opened += "org chart $departmentId" }
        override fun openOrgChartList(departmentId: String, childDepartmentIds: List<DepartmentId>, includeChildDepartments: Boolean) {
            // For example, openOrgChartList("sales", [east], true) records "list sales [east]
            // true".
            opened += "list $departmentId ${childDepartmentIds.map { it.value }} $includeChildDepartments"
        }
        override fun openPersonalInfoEdit() { opened += "personal info" }
    }

    init {
        val network = NetworkStateObservable(context)
        val orgChartApi = OrgChartApiModule()
        // The getters create a new RequestWrapper, mapper, formatter and adapter factory on each
        // read; only network and orgChartApi are shared.
        IPublicProfileComponent.init(object : IPublicProfileDependencies {
            override val applicationContext get() = context
            override val featureNavigator get() = navigator
            override val baseBackNavigator get() = navigator
            override val userProvider get() = users
            override val networkStateProvider get() = network
            override val requestWrapper get() = RequestWrapper(network, analytics, users)
            override val analyticsLogger get() = analytics
            // Real dispatchers mean loading finishes asynchronously, which is why tests wait for
            // texts instead of asserting right away.
            override val coroutineContextProvider get() = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
            override val userLeaveStatusMapper get() = UserLeaveStatusMapper()
            override val userFieldFormatter get() = UserFieldFormatter()
            // The qualifier is needed because a plain orgChartEventBus here would resolve to this
            // getter itself and recurse.
            override val orgChartEventBus get() = this@PublicProfileScreens.orgChartEventBus
            override val filterIdsFactory get() = orgChartApi.filterIdsFactory()
            override val employeeListAdapterFactory get() = EmployeeListAdapterFactory(context)
            override val openComplaintCreationUseCase get() = object : IOpenComplaintCreationUseCase {}
        })
    }

    /**
     * Pushes the screen onto the activity's content container.
     */
    fun open(screen: com.torleno.islearn.corefeature.ciceroneNavigation.Screen) = stack.apply(Command.Forward(screen))

    /**
     * Goes through the back dispatcher like a system back, so the screen's own callbacks first
     * step back through its pages.
     */
    fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /**
     * The fragment currently in the activity's content container.
     */
    val shownScreen: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** The page shown inside the public profile screen. */
    val shownPage: Fragment? get() = shownScreen?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * The condition is rechecked through waitOnMainLooper, which is also given texts() as a
     * description of what is on screen.
     */
    fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ texts() }, condition)

    /** The texts of the shown screen's visible text views, in layout order. */
    fun texts(): List<String> = visibleTexts(shownScreen?.view)

    /**
     * The view with the exact text is required, failing with the visible texts listed. Clicking
     * goes to the nearest ancestor with a click listener, because a label inside a row often has
     * none. If nothing in the chain has one, first throws.
     */
    fun click(text: String) = checkNotNull(visibleViewWithText(shownScreen?.view, text)) { "no \"$text\" in ${texts()}" }.let { view ->
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
