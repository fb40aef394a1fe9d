/*
 * Builds a working supervisor dashboard inside a Robolectric activity for UI tests. The
 * constructor seeds LearningServer's dashboard routes with departments and learners and signs in a
 * user whose feature flags come from the constructor arguments. It then initialises the dashboard,
 * competency appraisal and supervisor requests components, and the app's static login and
 * navigation modules, all over one AppScreens. All of this must be done before openDashboard,
 * which opens the main menu's dashboard section as the root screen. The click helpers find a view
 * by its text, tap the nearest clickable view around it and then wait once, so tests can read the
 * result right after a tap.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreui.ui.fragments.InsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserFieldFormatter
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_competency_appraisal_impl.di.CompetencyAppraisalDiCompanion
import com.torleno.islearn.feature_competency_appraisal_impl.di.ICompetencyAppraisalDependencies
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.SupervisorDashboardNavigator
import com.torleno.islearn.presentation.mainMenu.MainMenuSections
import com.torleno.islearn.presentation.mainMenu.MainMenuSwitcherData
import com.torleno.islearn.testing.visibleTexts
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.OffsetDateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorDashboardRoutes.Course
import stubserver.learning.SupervisorDashboardRoutes.Department
import stubserver.learning.SupervisorDashboardRoutes.Learner
import stubserver.learning.SupervisorDashboardRoutes.Person
import stubserver.learning.SupervisorDashboardRoutes.Training

/**
 * The team dashboard built through its component against the learning-server stand-in, with the
 * app's navigators over an activity: Bea supervises Sales (Ann, Ben and, in its Tills
 * sub-department, Dan); Stock (Cat) is someone else's.
 */
internal class MyTeamScreens(val server: LearningServer, onTheJobTraining: Boolean = false, competency: Boolean = false, requests: Boolean = false, trainings: Boolean = false, groupChats: Boolean = false) {

    /**
     * setup() takes the activity through its lifecycle to a resumed state, so fragments can be
     * added to it at once.
     */
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Its root, navigator and featureNavigator are the navigators handed to every component below.
     */
    val screens = AppScreens(activity)

    init {
        // This token is the one in the TokenAuth of the signed-in user built below.
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        val bea = Person("boss", "Bea")
        val olga = Person("other", "Olga")
        with(server.supervisorDashboard) {
            // Sales has no parent and names Bea as line supervisor, so its level is the one the
            // dashboard shows her.
            addDepartment(Department("d1", "Sales", null, linearSupervisors = listOf(bea)))
            // Tills has Sales as its parent, so it shows as a department row on the Sales level.
            addDepartment(Department("d2", "Tills", "d1"))
            // Stock is supervised only by Olga, so Cat never appears on Bea's dashboard.
            addDepartment(Department("d3", "Stock", null, linearSupervisors = listOf(olga)))
            // Ann has a passed catalog course, a required track at 40% and an attended training,
            // and her last visit was yesterday, inside every visit period.
            addLearner(
                Learner(
                    "ann", "Sales", bea, name = "Ann", jobTitle = "Clerk", departmentId = "d1",
                    fields = mapOf("Phone" to "555-01"),
                    courses = listOf(
                        Course("c1", "Safety", "course", "catalog", "passed", 1.0),
                        Course("t1", "Onboarding", "learning_track", "required", "in_progress", 0.4),
                    ),
                    trainings = listOf(Training("tr1", "Till drill", "e1", "attended")),
                    lastLoginDate = OffsetDateTime.now().minusDays(1).toString(),
                )
            )
            // Ben's failed required course is past its due date, so it counts as both overdue and
            // failed. His visit 60 days ago lies outside the 30-day period but inside the 90-day
            // one.
            addLearner(
                Learner(
                    "ben", "Sales", bea, name = "Ben", departmentId = "d1",
                    courses = listOf(Course("c1", "Safety", "course", "required", "failed", 0.1, dueDate = "2020-01-01T00:00:00Z")),
                    lastLoginDate = OffsetDateTime.now().minusDays(60).toString(),
                )
            )
            // Dan has no lastLoginDate, so he counts as never having visited.
            addLearner(
                Learner(
                    "dan", "Tills", bea, name = "Dan", departmentId = "d2",
                    courses = listOf(Course("c2", "Till basics", "course", "required", "not_started", 0.0)),
                )
            )
            addLearner(Learner("cat", "Stock", olga, name = "Cat", departmentId = "d3", courses = listOf(Course("c9", "Forklift", "course", "required", "passed", 1.0))))
        }
        // The uid "boss" is the id of the Person given to the learners as supervisor, and the
        // learner page shows that supervisor as "You".
        val signedIn = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).copy(uid = UserUid("boss"))
        // Each flag comes from the constructor; the course catalog is switched on together with
        // requests.
        val user = signedIn.copy(
            features = signedIn.features.copy(
                isOnTheJobTrainingEnabled = onTheJobTraining,
                isCompetencyEnabled = competency,
                isSupervisorRequestsEnabled = requests,
                isCoursesCatalogEnabled = requests,
                isTrainingsCatalogEnabled = trainings,
            ),
            canCreateGroupChatFromSupervisorDashboard = groupChats,
        )
        // This delegates to testUserProvider, but exposes the same user through a
        // MutableStateFlow, so userFlow has a current value as soon as it is collected.
        val users = object : IUserProvider by testUserProvider({ user }) {
            override val userFlow = MutableStateFlow(user)
        }
        // This logger drops every event and error, so analytics calls have no effect.
        val analyticsLogger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        // These dependency functions run only when the component calls them, not here.
        ISupervisorDashboardComponent.init(object : ISupervisorDashboardDependencies {
            override fun provideApplicationContext() = RuntimeEnvironment.getApplication()
            override fun provideNetworkStateProvider() = object : INetworkStateProvider { override fun isOffline() = false }
            override fun provideUserProvider() = users
            // The dashboard navigates through the same three navigators that AppScreens owns.
            override fun provideMyTeamNavigator() = SupervisorDashboardNavigator(screens.featureNavigator, screens.root, screens.navigator)
            override fun provideSupervisorRequestsFragmentProvider() = SupervisorRequestFragmentProvider()
            override fun provideEmptyListImageFeatureToggle() = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override fun getUserLeaveStatusUiMapper() = UserLeaveStatusUiMapper(RuntimeEnvironment.getApplication())
            override fun getUserLeaveStatusMapper() = UserLeaveStatusMapper()
            override fun provideCoroutineContextProvider() = CoroutineContextProvider.default()
            override fun provideCompetencyAppraisalFragmentProvider() = CompetencyAppraisalDiCompanion.fragmentProvider
            override fun provideOpenComplaintCreationUseCase() = object : IOpenComplaintCreationUseCase {}
            override fun provideAnalyticsLogger() = analyticsLogger
            override fun provideUserFieldFormatter() = UserFieldFormatter()
            // IOnTheJobTrainingDashboardComponent.get() runs only when this provider is called,
            // which is after init has set the login and navigation modules at its end.
            override fun provideOnTheJobTrainingDashboardFragmentProvider() = IOnTheJobTrainingDashboardComponent.get().dashboardFragmentProvider
            override fun provideOnTheJobTrainingEmployeeListFragmentProvider() = IOnTheJobTrainingDashboardComponent.get().employeeListFragmentProvider
            override fun provideThreeTenDateProvider() = SimpleThreeTenCurrentDateProvider()
            override fun provideInsetsProvider() = InsetsProvider
        })
        // The competency tab is the app's own too, opening reports on the root stack.
        CompetencyAppraisalDiCompanion.init(object : ICompetencyAppraisalDependencies {
            // Unlike the dashboard's functions, these vals are built at once, so this
            // RequestWrapper is created during init with the same user provider and logger.
            override val requestWrapper = RequestWrapper(object : INetworkStateProvider { override fun isOffline() = false }, analyticsLogger, users)
            // Both back and forward navigation use the root-level navigator.
            override val baseBackNavigator = screens.navigator
            override val navigator = screens.navigator
        })
        // The requests tab and the request editor are the requests feature's, its component over the same navigators.
        ISupervisorRequestsComponent.init(object : ISupervisorRequestsDependencies {
            override val applicationContext = RuntimeEnvironment.getApplication()
            override val userProvider = users
            override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
            override val analyticsLogger = analyticsLogger
            override val coroutineContextProvider = CoroutineContextProvider.default()
            override val baseBackNavigator = screens.navigator
            override val supervisorRequestsNavigator = screens.navigator
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
        })
        // The on-the-job training tab is the app's own (its component as the start builds it), with
        // the signed-in user and the navigators as the main activity hands them on.
        LoginModule.userProvider = users
        // dashboardNavigator is given the very same featureNavigator object, not a separate one.
        NavigationModule.featureNavigator = screens.featureNavigator
        NavigationModule.dashboardNavigator = NavigationModule.featureNavigator
    }

    /** Opens the dashboard as the main menu's section shows it (on the requests tab after a request's push). */
    fun openDashboard(section: MainMenuSwitcherData.SupervisorDashboard = MainMenuSwitcherData.SupervisorDashboard(false)) {
        // The Screen's factory builds the fragment the main menu shows for this section, and
        // openAsRoot opens it as the root screen.
        screens.root.openAsRoot(object : Screen { override val fragmentFactory = { MainMenuSections.fragment(section) } })
        // Ben is listed on the team tab, so seeing him means the dashboard has loaded; the
        // requests tab never lists him, so no wait is made there.
        if (!section.isNeedOpenRequestsTab) screens.waitUntil { "Ben" in texts() }
    }

    fun texts() = screens.texts()

    fun click(text: String) {
        // If no view shows the text, this fails and reports the screen's visible texts.
        val view = checkNotNull(screens.viewWithText(text)) { "no \"$text\" in ${texts()}" }
        // The view, or the nearest row around it: its own clickable area, as a finger would.
        generateSequence<View>(view) { it.parent as? View }.firstNotNullOf { candidate ->
            candidate.takeIf { it.hasOnClickListeners() } ?: candidate.findViewById<View>(clickableArea)?.takeIf { it.hasOnClickListeners() }
        }.performClick()
        // Each click returns only after waitUntil has run once with a condition that is already
        // met.
        screens.waitUntil { true }
    }

    /** Taps the team row showing [text] (its clickable area lies beside the texts, not around them), or its [button]. */
    fun clickRow(text: String, button: Int = clickableArea) {
        // rowView throws if the row has no view with this id; clickableArea is the default.
        rowView(text, button).performClick()
        screens.waitUntil { true }
    }

    /** The view [id] of the team row showing [text]. */
    fun rowView(text: String, id: Int): View = row(text).findViewById(id)!!

    /** The texts of the team row showing [text]. */
    fun rowTexts(text: String) = visibleTexts(row(text))

    /**
     * The row is the nearest ancestor whose subtree contains a clickableArea, since findViewById
     * searches a view and all its descendants.
     */
    private fun row(text: String): View {
        val view = checkNotNull(screens.viewWithText(text)) { "no \"$text\" in ${texts()}" }
        return generateSequence<View>(view) { it.parent as? View }.first { it.findViewById<View>(clickableArea) != null }
    }

    /**
     * This id comes from the dashboard's UI module, whose row layouts carry it.
     */
    private val clickableArea = com.torleno.islearn.feature_supervisor_dashboard_ui.R.id.clickableArea
}
