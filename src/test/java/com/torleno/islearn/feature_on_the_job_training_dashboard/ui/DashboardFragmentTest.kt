/*
 * Opens the supervisor's dashboard tab through its component on a bare activity, with the
 * LearningServer holding the team, and drives it by taps and typing. openTab initialises
 * IOnTheJobTrainingDashboardComponent with hand-made dependencies before adding DashboardFragment.
 * Its navigator and synchronizer write into the opened and appliedFilters lists that the tests
 * read. Every check first waits on the main looper for the expected text, since loads and filter
 * sheets arrive later. texts walks only shown views, while findViewWithText searches hidden ones
 * too.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardDependencies
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import android.widget.ImageView
import com.torleno.islearn.testing.drawnTexts
import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import stubserver.learning.OnTheJobTrainingRoutes.Session
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.OnTheJobTrainingRoutes.Person
import stubserver.learning.OnTheJobTrainingRoutes.TeamDepartment
import stubserver.learning.OnTheJobTrainingRoutes.TeamMember

/** The supervisor's on-the-job training tab, built through its component, against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTabShowsTheTeamAndALearnersRowOpensThem() {
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        with(server.onTheJobTraining) {
            // d2 names d1 as its parent, so Tills appears inside Sales; d3 belongs to another
            // supervisor and must not show.
            addTeamDepartment(TeamDepartment("d1", "Sales", null, listOf("boss"), emptyList()))
            addTeamDepartment(TeamDepartment("d2", "Tills", "d1", emptyList(), emptyList()))
            addTeamDepartment(TeamDepartment("d3", "Stock", null, listOf("other"), emptyList()))
            addTeamMember(TeamMember(Person("ann", "Ann"), "Clerk", "d1"))
            addTeamMember(TeamMember(Person("ben", "Ben"), null, "d1"))
            addTeamMember(TeamMember(Person("dan", "Dan"), null, "d2"))
            addTeamMember(TeamMember(Person("cat", "Cat"), null, "d3"))
        }
        val fragment = openTab()
        // Polls for up to five seconds; in the count checked below, 3 learners covers Ann, Ben and
        // Dan from Tills, and 1 learner is Tills' own.
        val deadline = System.currentTimeMillis() + 5_000
        while ("Ben" !in texts(fragment.requireView()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The supervised department's own sub-department and learners; the other team's are not there.
        assertEquals(listOf("3 learners", "Tills", "1 learner", "Ann", "Ben"), texts(fragment.requireView()).filter { it in NAMES || it.matches(COUNT) })
        // Climbs from the name's text view to the row that owns clickableArea; first throws if no
        // ancestor has one.
        fun row(name: String) = generateSequence(fragment.requireView().findViewWithText(name)) { it.parent as? View }
            .first { it.findViewById<View>(R.id.clickableArea) != null }
        // The department's icon and the learner's avatar (their initials) are drawn.
        assertNotNull(row("Tills").findViewById<ImageView>(R.id.icon)!!.drawable)
        // drawnTexts reads what the avatar draws: the single initial A.
        assertEquals(listOf("A"), drawnTexts(row("Ann").findViewById<View>(R.id.avatar)!!))
        row("Ben").findViewById<View>(R.id.clickableArea)!!.performClick()
        // Idled so the click's handling reaches the navigator before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The navigator recorded the opened learner; only Ben's id may be there.
        assertEquals(listOf("ben"), opened.map { it.id.value })
    }

    @Test
    fun theTabFilteredByAChecklistAndSearchedByNameShowsTheMatchingLearners() {
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        with(server.onTheJobTraining) {
            addTeamDepartment(TeamDepartment("d1", "Sales", null, listOf("boss"), emptyList()))
            addTeamMember(TeamMember(Person("ann", "Ann"), null, "d1"))
            addTeamMember(TeamMember(Person("amy", "Amy"), null, "d1"))
            addTeamMember(TeamMember(Person("ben", "Ben"), null, "d1"))
            // Ann's and Amy's sessions use checklist c1, Cashier, whatever their status; Ben's
            // uses c2, Stock.
            addSession(Session("s1", "c1", "Cashier", Person("ann", "Ann"), "boss", "planned"))
            addSession(Session("s2", "c1", "Cashier", Person("amy", "Amy"), "boss", "finished"))
            addSession(Session("s3", "c2", "Stock", Person("ben", "Ben"), "boss", "planned"))
        }
        val fragment = openTab()
        val root = fragment.requireView()
        // The team must be loaded before the filters row is touched.
        waitOnMainLooper({ visibleTexts(root) }) { "Ben" in visibleTexts(root) }

        // The filters row's chip opens the checklists of the team's sessions; one is picked and applied.
        generateSequence(visibleViewWithText(root, "Checklists")) { it.parent as? View }.first { it is MaterialCardView }.performClick()
        // Stock shows up here only as a checklist name, so its appearance means the checklist list
        // has loaded.
        waitOnMainLooper({ visibleTexts(root) }) { "Stock" in visibleTexts(root) }
        visibleViewWithText(root, "Cashier")!!.performClick()
        visibleViewWithText(root, "Apply")!!.performClick()
        // Ben's only checklist is Stock, so applying Cashier drops him and keeps Ann and Amy.
        waitOnMainLooper({ visibleTexts(root) }) { "Ben" !in visibleTexts(root) && "Ann" in visibleTexts(root) }
        assertEquals(listOf("Cashier", "2 learners", "Ann", "Amy"), visibleTexts(root).filter { it in NAMES || it.matches(COUNT) || it == "Cashier" })

        // A name typed in the search field leaves the matching learner of the filtered team.
        ((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).let { it as EditText }.setText("Am")
        // Ann does not contain "Am", so she leaves while Amy stays.
        waitOnMainLooper({ visibleTexts(root) }) { "Ann" !in visibleTexts(root) }
        // Checked by substring, so a name shown inside a longer text still counts.
        assertEquals(listOf("Amy"), listOf("Ann", "Amy", "Ben").filter { name -> visibleTexts(root).any { name in it } })
    }

    @Test
    fun theTabFilteredByPeriodAndSubordinationAndSortedShowsTheStandInsResultsInOrder() {
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        val today = java.time.LocalDate.now()
        with(server.onTheJobTraining) {
            addTeamDepartment(TeamDepartment("d1", "Sales", null, listOf("boss"), emptyList()))
            // Tills sits under Sales and lists boss in its last list, the functional supervision
            // filtered on at the end.
            addTeamDepartment(TeamDepartment("d2", "Tills", "d1", emptyList(), listOf("boss")))
            // The indexes give sessions s0 to s3 to Ann, Amy, Ben and Dan in that order, all on
            // the Cashier checklist.
            listOf("ann" to "d1", "amy" to "d1", "ben" to "d1", "dan" to "d2").forEachIndexed { i, (id, department) ->
                val person = Person(id, id.replaceFirstChar { it.uppercase() })
                addTeamMember(TeamMember(person, null, department))
                addSession(Session("s$i", "c1", "Cashier", person, "boss", "finished"))
            }
            // Ben's s2 result is dated 60 days back, outside the default last 30 days but inside
            // the last 90.
            setResult("s0", 90, today)
            setResult("s1", 60, today)
            setResult("s2", 80, today.minusDays(60))
            setResult("s3", 70, today)
        }
        val fragment = openTab()
        val root = fragment.requireView()
        // Only names from NAMES, in screen order.
        val names = { visibleTexts(root).filter { it in NAMES } }
        waitOnMainLooper(names) { "Ben" in names() }

        // In the last 30 days: best first, Ben without a result last; the diagram averages Ann, Amy and Dan.
        assertEquals(listOf("Tills", "Ann", "Amy", "Ben"), names())
        // The diagram's contentDescription carries its average: (90 + 60 + 70) / 3 = 73.3, shown
        // as 73%.
        val diagram = root.findViewById<View>(com.torleno.islearn.feature_on_the_job_training_dashboard.R.id.diagram)
        // Then the rows' texts: Tills at 70% from Dan, Ann 90%, Amy 60%, and Ben's No result, the
        // one learner needing attention.
        assertEquals(listOf("73%", "Learners with a result: 3", "Needs attention: 1", "70%", "90%", "60%", "No result"),
            listOf(diagram!!.contentDescription.toString()) +
                visibleTexts(root).filter { "%" in it || it.startsWith("Learners with") || it.startsWith("Needs") || it == "No result" })

        // The period chip opens the fixed spans; the last 90 days bring Ben's result in.
        tap(root, "Period")
        tap(root, "Last 90 days")
        tap(root, "Apply")
        // Applied, the period shows in the filter list, which closes with its own Apply.
        waitOnMainLooper({ visibleTexts(root) }) { visibleViewWithText(root, "Period: Last 90 days") != null }
        tap(root, "Apply")
        // With Ben's 80 counted the learners run Ann 90, Ben 80, Amy 60, and Tills still precedes
        // them.
        waitOnMainLooper(names) { names() == listOf("Tills", "Ann", "Ben", "Amy") }

        // The sort chip offers the other order.
        tap(root, "Best result first")
        // Lowest first reverses them to Amy 60, Ben 80, Ann 90; the Tills row stays on top.
        tap(root, "Lowest result first")
        waitOnMainLooper(names) { names() == listOf("Tills", "Amy", "Ben", "Ann") }

        // The filter list narrows to the functionally supervised department.
        tap(root, "Filters")
        tap(root, "Functional")
        tap(root, "Apply")
        // Only Tills is functionally supervised by boss, so Dan alone remains.
        waitOnMainLooper(names) { names() == listOf("Dan") }
        // Only the last count the synchronizer recorded is checked; earlier applies may have
        // reported other counts.
        assertEquals(2, appliedFilters.last())
    }

    /** Taps the row or chip showing [text], as a finger would: on the nearest view that takes taps. */
    private fun tap(root: View, text: String) {
        // Waits first because the target may be on a sheet or list still being built.
        waitOnMainLooper({ visibleTexts(root) }) { visibleViewWithText(root, text) != null }
        // The label itself may not take taps, so the walk goes up to the nearest ancestor with a
        // click listener; first throws if there is none.
        generateSequence(visibleViewWithText(root, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Runs the tap's posted work before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Filled by the navigator and synchronizer built in openTab; empty at each test's start, since
     * JUnit creates a new instance of the class for every test.
     */
    private val opened = mutableListOf<EmployeeInfo>()
    private val appliedFilters = mutableListOf<Int>()

    /** Opens the tab as the supervisor `boss`, through the feature's component over the stand-in. */
    private fun openTab(): DashboardFragment {
        // The UserUid boss is the supervisor id the team data uses, and the token matches the
        // account each test registers.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).copy(uid = UserUid("boss"))
        val users = object : IUserProvider by testUserProvider({ user }) {
            override val userFlow = MutableStateFlow(user)
        }
        // Initialised before the fragment is added below.
        IOnTheJobTrainingDashboardComponent.init(object : IOnTheJobTrainingDashboardDependencies {
            override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
            // The request wrapper shares the offline check and the user provider given to the
            // component.
            override val requestWrapper = RequestWrapper(networkStateProvider, object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            }, users)
            override val userProvider = users
            // The empty-list image toggle is off and the grouping toggle keeps its interface
            // defaults.
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val globalGroupingFeatureToggle = object : IGlobalGroupingFeatureToggle {}
            override val dashboardNavigator = object : IDashboardNavigator {
                override fun openEmployee(employee: EmployeeInfo, fromObservationLists: Boolean) { opened += employee }
                override fun openMessenger(employee: EmployeeInfo) = Unit
                override fun openMessenger(supervisor: Supervisor) = Unit
                override fun openSessionCreation(employeeId: String) = Unit
                override fun openGroupChatCreation(employeeIds: List<String>) = Unit
                override fun openGroupChatMemberAddition(employeeIds: List<String>) = Unit
            }
            override val dashboardSynchronizer = object : IDashboardSynchronizer {
                override fun setGroupType(type: GroupType) = Unit
                override fun setPeriod(period: Period) = Unit
                override fun setSubordinationType(type: SubordinationTypeFilter) = Unit
                override fun addBreadCrumb(breadCrumb: DepartmentBreadCrumb) = Unit
                override fun setCountOfAppliedFilters(tab: SynchronizedState.Tab, count: Int) { appliedFilters += count }
                override fun setScreenType(type: SynchronizedState.ScreenType) = Unit
            }
        })

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DashboardFragment()
        // commitNow puts the fragment's view in place before returning, so callers can use
        // requireView at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private companion object {
        val NAMES = setOf("Sales", "Tills", "Ann", "Amy", "Ben", "Dan")
        /**
         * Matches "1 learner" and "3 learners"; matches needs the whole text, so longer texts
         * containing a count do not pass.
         */
        val COUNT = Regex("\\d+ learners?")
    }

    /**
     * Depth-first, first exact match wins, and unlike texts it also looks inside hidden views.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }

    /**
     * A hidden view is skipped with its whole subtree; empty texts are left out, and the order
     * follows the view tree.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
