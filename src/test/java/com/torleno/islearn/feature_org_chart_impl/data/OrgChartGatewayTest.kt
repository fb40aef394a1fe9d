/*
 * Runs OrgChartGateway against a LearningServer started for each test, both directly and through a
 * Pager over EmployeesDataSource. setUp registers one account and a three-level department tree
 * (hq, sales, east) with three employees, and the assertions read back their fields, supervisors
 * and leave. Each test builds its own gateway or pager. The network provider reads the offline
 * flag on every call, so setting the flag affects gateways already built. Coroutines run on
 * Unconfined dispatchers, and the tests check pagerData as soon as refresh or next returns.
 */
package com.torleno.islearn.feature_org_chart_impl.data

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.corefeature.pager.PagerInfo
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_org_chart_impl.data.gateway.OrgChartGateway
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId
import com.torleno.islearn.feature_public_profile_api.domain.profile.UpfGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class OrgChartGatewayTest {

    /**
     * One server per test instance, started in setUp and stopped in tearDown, so every test gets
     * the data below afresh.
     */
    private val server = LearningServer()
    /**
     * Read by the gateway's network provider on every isOffline call. The paging test sets it to
     * true to get the NoInternet error.
     */
    private var offline = false
    /**
     * All three contexts are Unconfined, so coroutines launched through them start on the calling
     * thread inside runBlocking. The tests read pager state right after each call, with no
     * waiting.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Before
    fun setUp() {
        server.start()
        // The account's token is the one gateway() signs in with through TokenAuth.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("hq", "Head office"))
            // sales sits under hq and east under sales. A sales filter with includeChildren
            // therefore reaches Eve in east as well as Al in sales.
            addDepartment(OrgChartRoutes.Department("sales", "Sales", parentId = "hq", description = "We sell", supervisorId = "boss"))
            addDepartment(OrgChartRoutes.Department("east", "Sales East", parentId = "sales"))
            addEmployee(OrgChartRoutes.Employee("boss", "Bea Boss", "hq", fields = listOf(
                OrgChartRoutes.Field("job_title", "Job title", "Director"),
            )))
            addEmployee(OrgChartRoutes.Employee("al", "Al Seller", "sales", supervisorId = "boss", fields = listOf(
                OrgChartRoutes.Field("phone", "Phone", "123", group = "contacts"),
                OrgChartRoutes.Field("city", "City", "Riga", group = "personal"),
            )))
            // Eve is the only employee with a leave type, which the leave filter and the filter
            // list's leave statuses rely on. Al and Eve carry the city values Riga and Oslo.
            addEmployee(OrgChartRoutes.Employee("eve", "Eve East", "east", supervisorId = "boss", leaveType = "vacation",
                leaveStart = "2026-12-01T00:00:00Z", fields = listOf(OrgChartRoutes.Field("city", "City", "Oslo", group = "personal"))))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Signs in as the registered account. Analytics calls are dropped, and the offline flag
     * decides the network state.
     */
    private fun gateway(): OrgChartGateway {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        return OrgChartGateway(
            object : INetworkStateProvider { override fun isOffline() = offline },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            testUserProvider { user },
            contexts,
            OrgChartDataMapper(UserLeaveStatusMapper()),
        )
    }

    /**
     * Each call gives a fresh pager, with its own gateway and no pages loaded.
     */
    private fun pager() = Pager(EmployeesDataSource(gateway(), OrgChartDataMapper(UserLeaveStatusMapper())), contexts)

    private fun filter(
        departmentIds: Set<String> = emptySet(),
        includeChildren: Boolean = false,
        query: String = "",
        fields: Map<UserFieldId, Set<String>> = emptyMap(),
        leave: Set<UserLeaveStatusType> = emptySet(),
    ) = FilterIds(departmentIds.map(::DepartmentId).toSet(), emptySet(), emptySet(), leave, query, fields, includeChildren)

    /**
     * Names across all loaded pages in page order, for example 50 and then 6 more after next in
     * the paging test.
     */
    private fun Pager<String, Employee, FilterIds>.names() = pagerData.value.pages.flatMap { it.value }.map { it.name }

    @Test
    fun departmentsEmployeesAreListedWithTheirSupervisorAndFieldGroups() = runBlocking {
        val pager = pager()
        // With includeChildren, sales covers east too, so the single page holds Al (sales) and Eve
        // (east), in name order.
        pager.refresh(filter(departmentIds = setOf("sales"), includeChildren = true))

        val employees = pager.pagerData.value.pages.single().value
        assertEquals(listOf("Al Seller", "Eve East"), employees.map { it.name })
        val al = employees.first()
        assertEquals("Sales", al.department?.name)
        assertEquals(DepartmentId("hq"), al.department?.parentId)
        // The supervisor is mapped by id to Bea Boss, together with the value of her job_title
        // field.
        assertEquals("Bea Boss", al.supervisor?.name)
        assertEquals("Director", al.supervisor?.jobTitle)
        assertEquals(listOf("Phone"), al.generalFields.single { it.type == UpfGroup.Type.CONTACTS }.fields.map { it.title })
        // Two employees fit in one page, so there is no next page.
        assertFalse(pager.pagerData.value.hasNextPage)
    }

    @Test
    fun filtersNarrowTheListAndEmptyOnesAreLeftOut() = runBlocking {
        val pager = pager()
        // Blank search and a field with no values chosen constrain nothing.
        pager.refresh(filter(query = " ", fields = mapOf(UserFieldId("city") to emptySet())))
        // With nothing constraining the list, all three come back in name order.
        assertEquals(listOf("Al Seller", "Bea Boss", "Eve East"), pager.names())

        pager.refresh(filter(departmentIds = setOf("sales")))
        // Without includeChildren, sales does not reach east, so Eve drops out.
        assertEquals(listOf("Al Seller"), pager.names())
        pager.refresh(filter(query = "east"))
        // The lowercase query "east" still matches "Eve East".
        assertEquals(listOf("Eve East"), pager.names())
        pager.refresh(filter(fields = mapOf(UserFieldId("city") to setOf("Riga"))))
        assertEquals(listOf("Al Seller"), pager.names())
        pager.refresh(filter(leave = setOf(UserLeaveStatusType.VACATION)))
        assertEquals(listOf("Eve East"), pager.names())
    }

    @Test
    fun longListsArePagedAndFailuresShown() = runBlocking {
        // The 55 added here plus Eve make 56 in east: the first page holds 50, and next brings the
        // remaining 6.
        repeat(55) { server.orgChart.addEmployee(OrgChartRoutes.Employee("e$it", "Zed %02d".format(it), "east")) }
        val pager = pager()
        pager.refresh(filter(departmentIds = setOf("east")))
        assertEquals(50, pager.names().size)
        assertTrue(pager.pagerData.value.hasNextPage)
        pager.next(filter(departmentIds = setOf("east")))
        // distinct shows that next added new rows rather than repeating the first page.
        assertEquals(56, pager.names().distinct().size)
        assertFalse(pager.pagerData.value.hasNextPage)

        offline = true
        val offlinePager = pager()
        // refresh with a null filter still reports NoInternet while the flag is set.
        offlinePager.refresh(null)
        assertEquals(PagerInfo.Error(ApiResult.ErrorType.NoInternet), offlinePager.pagerData.value.pagerInfo)
    }

    @Test
    fun filtersAndDepartmentsAreMapped() = runBlocking {
        val gateway = gateway()
        val filters = (gateway.getFilters() as ApiResult.Success).data
        // Only boss is named as a supervisor (by the sales department, Al and Eve), so the list
        // has one entry.
        assertEquals(listOf(EmployeeId("boss")), filters.supervisors.map { it.id })
        // The city values gathered from Al and Eve come back sorted.
        assertEquals(listOf("Oslo", "Riga"), filters.userFields.single { it.id == UserFieldId("city") }.values)
        assertEquals(listOf(UserLeaveStatusType.VACATION), filters.userLeaveStatuses)

        val departments = (gateway.getDepartments() as ApiResult.Success).data
        // The department tree keeps Sales East's parent sales after mapping.
        assertEquals(DepartmentId("sales"), departments.single { it.name == "Sales East" }.parentId)
    }
}
