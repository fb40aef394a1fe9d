/*
 * Wires the org chart feature for tests and gives the tests ways to drive it. The constructor
 * registers IOrgChartComponent's dependencies, so it must run before anything calls
 * IOrgChartComponent.get(). open pushes screens onto a FragmentScreenNavigator in the activity's
 * content container. The helpers read and click the shown fragment's views: texts and click cover
 * the whole screen, sheetTexts and clickInSheet only the sheet container, and waitUntil polls on
 * the main looper until a condition holds.
 */
package com.torleno.islearn.feature_org_chart_impl.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartDependencies
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator
import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragmentProvider
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import okhttp3.OkHttpClient
import stubserver.learning.LearningServer

/**
 * The org chart screen in an activity, built through the feature's own component against the
 * learning-server stand-in, signed in as `ann`. What it asks of the app's navigation is noted in
 * [opened].
 */
internal class OrgChartScreens(private val activity: FragmentActivity, server: LearningServer) {
    /**
     * Filled in call order by the navigator below, for example "profile al", and with "closed"
     * from the screen stack. Tests assert it equal or empty.
     */
    val opened = mutableListOf<String>()

    private val context = activity.applicationContext
    private val users = testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)) }
    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    /**
     * Screens go into android.R.id.content, where shownScreen looks for them. The callback adds
     * "closed" to opened whenever the navigator calls it.
     */
    private val stack = FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { opened += "closed" }

    /**
     * One network observable is shared by every read of networkStateProvider. The other getters
     * build a new object on each read, for example a new OkHttpClient per httpClient access.
     */
    init {
        val network = NetworkStateObservable(context)
        IOrgChartComponent.init(object : IOrgChartDependencies {
            override val applicationContext get() = context
            override val analyticsLogger get() = analytics
            override val analyticsEventsLogger get() = object : IAnalyticsEventsLogger {}
            override val userProvider get() = users
            override val networkStateProvider get() = network
            override val userLeaveStatusMapper get() = UserLeaveStatusMapper()
            override val userLeaveStatusUiMapper get() = UserLeaveStatusUiMapper(context)
            override val emptyListImageFeatureToggle get() = object : IEmptyListImageFeatureToggle {
                override val isEnabled = false
            }
            // Every request to leave the chart is only recorded, so no other screen opens.
            override val orgChartNavigator get() = object : IOrgChartNavigator {
                override fun openMessenger(employeeId: String, name: String, avatarUrl: String?) { opened += "messenger $employeeId" }
                override fun openEmployeeAvatar(employeeId: String, name: String, avatarUrl: String) { opened += "avatar $employeeId" }
                override fun openPersonalInfo() { opened += "personal info" }
                override fun openPublicProfile(employeeId: String) { opened += "profile $employeeId" }
            }
            override val httpClient get() = OkHttpClient()
            override val webviewInitializer get() = object : IWebviewInitializer {}
            override val publicProfileFragmentProvider get() = PublicProfileFragmentProvider()
            override val userFieldStringMapper get() = object : IUserFieldStringMapper {}
        })
    }

    /**
     * Forwards to the screen; it becomes shownScreen.
     */
    fun open(screen: com.torleno.islearn.corefeature.ciceroneNavigation.Screen) = stack.apply(Command.Forward(screen))

    /**
     * Null until open has put a fragment in the content container.
     */
    val shownScreen: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /**
     * Takes texts() together with the condition, and waitOnMainLooper decides how both are used.
     */
    fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ texts() }, condition)

    /** The texts of the shown screen's visible text views, in layout order. */
    fun texts(): List<String> = visibleTexts(shownScreen?.view)

    /** The filter sheet over the list; the list's rows stay in the view tree under it. */
    fun sheet(): View? = shownScreen?.view?.findViewById<View>(com.torleno.islearn.feature_org_chart_impl.R.id.fragmentContainer)

    /**
     * Empty when the sheet container is absent or shows nothing.
     */
    fun sheetTexts(): List<String> = visibleTexts(sheet())

    /**
     * Fails with the sheet's visible texts if the text is missing. It then clicks the nearest
     * view, starting from the text view and going up, that has a click listener, which is often a
     * row around the text. It throws if no such view exists up to the root.
     */
    fun clickInSheet(text: String) = checkNotNull(visibleViewWithText(sheet(), text)) { "no \"$text\" in ${visibleTexts(sheet())}" }.let { view ->
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Same as clickInSheet, but searches the whole shown screen, list rows and sheet alike.
     */
    fun click(text: String) = checkNotNull(visibleViewWithText(shownScreen?.view, text)) { "no \"$text\" in ${texts()}" }.let { view ->
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
}
