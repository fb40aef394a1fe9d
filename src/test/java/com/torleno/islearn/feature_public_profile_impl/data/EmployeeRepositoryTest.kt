/*
 * Checks EmployeeRepository built from real gateways and mappers against a LearningServer's org
 * chart and public profile routes. The signed-in user's isOrgChartEnabled feature selects the
 * source: with it on, an employee comes with department, supervisor, leave and grouped fields;
 * with it off, only the public profile is requested. One RequestWrapper sits under both gateways,
 * and its network provider reads the offline property, so a test can switch to no connection
 * between calls.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileDataMapper
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileGateway
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class EmployeeRepositoryTest {

    /**
     * Built here but started in setUp and stopped in tearDown, so each test gets fresh data.
     */
    private val server = LearningServer()
    /**
     * Read on every request through the network provider, so changing it affects the next call.
     */
    private var offline = false

    @Before
    fun setUp() {
        server.start()
        // The token matches the TokenAuth the repository's user signs with.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("sales", "Sales"))
            addEmployee(OrgChartRoutes.Employee("boss", "Bea Boss", "sales"))
            // al reports to boss in sales and is on vacation leave from the given start, with
            // three fields: an email in contacts, a team in other, and an empty phone in contacts.
            addEmployee(OrgChartRoutes.Employee("al", "Al Seller", "sales", supervisorId = "boss",
                leaveType = "vacation", leaveStart = "2026-12-01T00:00:00Z", fields = listOf(
                    OrgChartRoutes.Field("email", "", "al@example.test", group = "contacts"),
                    OrgChartRoutes.Field("team", "Team", "North", group = "other"),
                    OrgChartRoutes.Field("phone", "", "", group = "contacts"),
                )))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Only the org chart feature differs between repositories; the user provider always returns
     * this user.
     */
    private fun repository(orgChart: Boolean): EmployeeRepository {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
            .copy(features = testFeatures().copy(isOrgChartEnabled = orgChart))
        val userProvider = testUserProvider { user }
        val requestWrapper = RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = offline },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            userProvider,
        )
        // One leave mapper is shared by both data mappers, so both sources map leave the same way.
        val leaveStatusMapper = UserLeaveStatusMapper()
        return EmployeeRepository(
            EmployeeGateway(OrgChartDataMapper(leaveStatusMapper), requestWrapper),
            PublicProfileGateway(PublicProfileDataMapper(RuntimeEnvironment.getApplication(), leaveStatusMapper), requestWrapper),
            userProvider,
        )
    }

    /**
     * The cast throws if the result is not Success, which fails the test with that error.
     */
    private fun Result<Employee>.employee() = (this as Result.Success).data

    @Test
    fun colleagueIsOpenedFromTheOrgChartWithDepartmentSupervisorFieldsAndLeave() = runBlocking {
        val al = repository(orgChart = true).getEmployee(EmployeeId("al")).employee()

        assertEquals("Sales", al.department?.name)
        assertEquals("Bea Boss", al.supervisor?.name)
        assertEquals(UserLeaveStatusType.VACATION, al.leaveStatus?.type)
        // Groups come in this order: contacts, then other.
        assertEquals(listOf(UpfGroup.Type.CONTACTS, UpfGroup.Type.OTHER), al.generalFields.map { it.type })
    }

    @Test
    fun withoutOrgChartThePublicProfileIsShownAndFailuresAreTold() = runBlocking {
        val repository = repository(orgChart = false)
        val al = repository.getEmployee(EmployeeId("al")).employee()
        // The public profile carries no department, so it stays null without the org chart.
        assertNull(al.department)
        assertEquals(UserLeaveStatusType.VACATION, al.leaveStatus?.type)
        // The account's own fields take the app's titles; an empty one is not shown.
        val fields = al.generalFields.flatMap { it.fields }.associate { it.title to it.value }
        // The empty phone is dropped, and the untitled email field gets the title "Email".
        assertEquals(mapOf("Email" to "al@example.test", "Team" to "North"), fields)
        // A single public_profile request, with no org chart calls.
        assertEquals(listOf("GET public_profile/al"), server.requestLog)

        // An unknown id comes back as a server error, not as an exception.
        assertEquals(Result.Error.Server, repository.getEmployee(EmployeeId("nobody")))
        offline = true
        // With offline set, the same request that worked above now yields NoConnection.
        assertEquals(Result.Error.NoConnection, repository.getEmployee(EmployeeId("al")))
    }
}
