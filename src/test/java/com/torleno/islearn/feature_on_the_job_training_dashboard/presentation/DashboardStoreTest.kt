/*
 * Builds the dashboard store from its real executor, reducer, use cases, gateway and cache, with
 * hand-made user provider, network state, synchronizer and navigator. It then sends the store
 * actions as the screen would. Each action goes through act, which feeds the store and then idles
 * the main looper until a condition on its state holds or five seconds pass. One gateway feeds
 * both the dashboard and checklist use cases, and one cache object is shared by the dashboard use
 * case and the executor. The synchronizer records periods and the navigator records session ids,
 * so effects leaving the store can be checked.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardGateway
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetChecklistFilterUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetDashboardUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.OnTheJobTrainingRoutes

/** The on-the-job training dashboard's store with its real executor, use cases and gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardStoreTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTeamLoadsAndTheChecklistFilterNarrowsIt() {
        // The account's uid, boss, is the supervisor id used by the team data below and by the
        // user's UserUid.
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        with(server.onTheJobTraining) {
            // Sales is supervised by boss and Stock by someone else, so only d1 should come back.
            addTeamDepartment(OnTheJobTrainingRoutes.TeamDepartment("d1", "Sales", null, listOf("boss"), emptyList()))
            addTeamDepartment(OnTheJobTrainingRoutes.TeamDepartment("d2", "Stock", null, listOf("other"), emptyList()))
            val ann = OnTheJobTrainingRoutes.Person("ann", "Ann")
            addTeamMember(OnTheJobTrainingRoutes.TeamMember(ann, "Clerk", "d1"))
            addTeamMember(OnTheJobTrainingRoutes.TeamMember(OnTheJobTrainingRoutes.Person("ben", "Ben"), null, "d1"))
            addTeamMember(OnTheJobTrainingRoutes.TeamMember(OnTheJobTrainingRoutes.Person("cat", "Cat"), null, "d2"))
            // Only Ann has a session on checklist c1, so filtering by it leaves her alone.
            addSession(OnTheJobTrainingRoutes.Session("s1", "c1", "Till", ann, "boss", "finished"))
        }
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).copy(uid = UserUid("boss"))
        val userProvider = object : IUserProvider by testUserProvider({ user }) {
            // userFlow is replaced by a StateFlow holding the same user; the other members come
            // from testUserProvider by delegation.
            override val userFlow = MutableStateFlow(user)
        }
        val network = object : INetworkStateProvider { override fun isOffline() = false }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        // The request wrapper gets the same network state and user provider that the executor
        // uses.
        val gateway = DashboardGateway(RequestWrapper(network, analytics, userProvider))
        // One cache instance, handed to both the use case and the executor.
        val cache = DashboardCache()
        val sessionsOpened = mutableListOf<String>()
        val periods = mutableListOf<Period>()
        val store = DashboardStore(
            DashboardExecutor(
                GetDashboardUseCase(gateway, cache),
                userProvider,
                object : IDashboardSynchronizer {
                    override fun setGroupType(type: GroupType) = Unit
                    override fun setPeriod(period: Period) { periods += period }
                    override fun setSubordinationType(type: SubordinationTypeFilter) = Unit
                    override fun addBreadCrumb(breadCrumb: DepartmentBreadCrumb) = Unit
                    override fun setCountOfAppliedFilters(tab: SynchronizedState.Tab, count: Int) = Unit
                    override fun setScreenType(type: SynchronizedState.ScreenType) = Unit
                },
                cache,
                object : IDashboardNavigator {
                    override fun openEmployee(employee: EmployeeInfo, fromObservationLists: Boolean) = Unit
                    override fun openMessenger(employee: EmployeeInfo) = Unit
                    override fun openMessenger(supervisor: Supervisor) = Unit
                    override fun openSessionCreation(employeeId: String) { sessionsOpened += employeeId }
                    override fun openGroupChatCreation(employeeIds: List<String>) = Unit
                    override fun openGroupChatMemberAddition(employeeIds: List<String>) = Unit
                },
                MeasureCustomPeriodUseCase(),
                GetChecklistFilterUseCase(gateway),
                network,
                ActionsMapper(),
            ),
            DashboardReducer(),
        )

        // Returns the latest state even when the condition never held, so a timeout shows as a
        // failed assertion rather than a hang; idle runs the main-looper work that delivers
        // results into the state.
        fun act(action: Action, until: (DashboardState) -> Boolean): DashboardState {
            store.accept(action)
            val deadline = System.currentTimeMillis() + 5_000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                if (until(store.state.value)) break
                Thread.sleep(10)
            } while (System.currentTimeMillis() < deadline)
            return store.state.value
        }
        // Flattens every department's employees in order, so the assertions also check order.
        fun DashboardState.employeeIds() = departments.flatMap { department -> department.employees.map { it.id } }

        // Only the department the user supervises comes.
        var state = act(Action.Refresh) { it.type == DashboardState.Type.CONTENT && !it.isRefreshing }
        assertEquals(listOf("d1"), state.departments.map { it.id })
        assertEquals(listOf("ann", "ben"), state.employeeIds())

        state = act(Action.Filter.Checklist.Open) { it.filters.checklistFilterState.screenType == ChecklistFilterState.ScreenType.CONTENT }
        // single fails unless exactly one checklist is listed; Till is the only one among the
        // team's sessions.
        val till = state.filters.checklistFilterState.checklists.single()
        assertEquals(ChecklistFilterState.Target("c1", "Till"), till)
        // The selection is awaited before applying, so Apply sees the chosen checklist.
        act(Action.Filter.Checklist.Select(till)) { it.filters.checklistFilterState.selected.isNotEmpty() }
        state = act(Action.Filter.Checklist.Apply) { it.employeeIds() == listOf("ann") }
        assertEquals(listOf("ann"), state.employeeIds())
        // The checklist is the only filter applied, so the count is 1.
        assertEquals(1, state.filters.active.countOfApplied)

        // Resetting drops the checklist, puts the shared period back, and loads the whole team again.
        state = act(Action.Filter.Root.Reset) { it.employeeIds().size == 2 }
        assertEquals(listOf("ann", "ben"), state.employeeIds())
        // Reset sent Period.default() to the synchronizer exactly once, and no earlier step sent
        // any period.
        assertEquals(listOf(Period.default()), periods)

        // Ben is last in the reloaded department, after Ann.
        val ben = state.departments.single().employees.last()
        // The action leaves through the navigator with Ben's id rather than through state, so the
        // wait watches the recorded list.
        act(Action.CreateSession(ben)) { sessionsOpened.isNotEmpty() }
        assertEquals(listOf("ben"), sessionsOpened)
    }
}
