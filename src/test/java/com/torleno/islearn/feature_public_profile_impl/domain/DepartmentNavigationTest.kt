/*
 * Tests the department side of the public profile against a local learning server that each test
 * starts and seeds with a four-department tree under hq and three employees. DepartmentGateway,
 * GetChildDepartmentIdsUseCase with a DepartmentTreeStorage, and a Pager over EmployeesDataSource
 * are chained the way a department screen uses them. The screen fetches the department, resolves
 * the ids of the departments below it, then pages employees filtered by those ids plus the
 * department itself. Connectivity comes from a mutable field that a test flips between calls, and
 * every coroutine context is Unconfined, so gateway and pager work finishes inside runBlocking
 * before the next assertion.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.EmployeeCount
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.data.DepartmentGateway
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeListGateway
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource
import com.torleno.islearn.feature_public_profile_impl.data.OrgChartDataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class DepartmentNavigationTest {

    private val server = LearningServer()
    /**
     * Read by network on every isOffline call, so setting it changes how the very next request
     * behaves.
     */
    private var offline = false
    /**
     * Unconfined for all three contexts makes suspended work resume on the calling thread, which
     * is why pagerData can be read straight after refresh returns.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val mapper = OrgChartDataMapper(UserLeaveStatusMapper())

    @Before
    fun setUp() {
        server.start()
        // The account's token matches the TokenAuth built in user, so requests from the gateways
        // are accepted.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("hq", "Head office"))
            // Sales has a supervisor and the child east, while hr is a sibling with its own
            // employee who must stay out of any sales listing.
            addDepartment(OrgChartRoutes.Department("sales", "Sales", parentId = "hq", supervisorId = "bea"))
            addDepartment(OrgChartRoutes.Department("east", "Sales East", parentId = "sales"))
            addDepartment(OrgChartRoutes.Department("hr", "HR", parentId = "hq"))
            addEmployee(OrgChartRoutes.Employee("bea", "Bea", "sales"))
            addEmployee(OrgChartRoutes.Employee("eve", "Eve", "east"))
            addEmployee(OrgChartRoutes.Employee("hal", "Hal", "hr"))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A getter, so every read builds the user from the server's baseUrl as it is after start().
     */
    private val user get() = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
    private val network = object : INetworkStateProvider { override fun isOffline() = offline }
    private val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }

    /**
     * Each call builds a new gateway that shares the network, logger, mapper and contexts above.
     */
    private fun departmentGateway() = DepartmentGateway(network, logger, testUserProvider { user }, mapper, contexts)

    @Test
    fun departmentIsOpenedWithTheEmployeesOfItAndItsChildren() = runBlocking {
        val gateway = departmentGateway()
        val sales = DepartmentId("sales")
        val department = (gateway.getDepartment(sales) as Result.Success).data
        assertEquals("Bea", department.supervisor?.name)
        // Common counts the whole subtree: one employee in sales plus one in east gives 2, while
        // current counts sales alone, giving 1.
        assertEquals(EmployeeCount(common = 2, current = 1), department.employeeCount)

        // A new DepartmentTreeStorage means the tree is fetched here. The ids of the departments
        // below sales come out as just east.
        val children = (GetChildDepartmentIdsUseCase(gateway, DepartmentTreeStorage())(sales) as Result.Success).data
        assertEquals(listOf(DepartmentId("east")), children)
        val pager = Pager(EmployeesDataSource(EmployeeListGateway(network, testUserProvider { user }, mapper, logger)), contexts)
        // Only department ids are filtered; the other id sets are empty and the query string is
        // blank, so hr's employee is excluded.
        pager.refresh(FilterIds((children + sales).toSet(), emptySet(), emptySet(), emptySet(), "", emptyMap(), false))
        // Pages are flattened in order, so the assertion checks both membership and ordering
        // across pages.
        assertEquals(listOf("Bea", "Eve"), pager.pagerData.value.pages.flatMap { it.value }.map { it.name })
    }

    @Test
    fun theTreeIsLoadedOnceAndFailuresAreTold() = runBlocking {
        val gateway = departmentGateway()
        val childIds = GetChildDepartmentIdsUseCase(gateway, DepartmentTreeStorage())

        offline = true
        // While offline the use case fails with NoConnection, and the storage is left unfilled,
        // because the next call still loads the tree.
        assertEquals(Result.Error.NoConnection, childIds(DepartmentId("hq")))
        offline = false
        val all = (childIds(DepartmentId("hq")) as Result.Success).data
        // The result for hq includes the grandchild east, so all descendants are returned, not
        // only direct children.
        assertEquals(setOf("sales", "hr", "east"), all.map { it.value }.toSet())
        // A leaf is a success with an empty list, not an error.
        assertEquals(Result.Success(emptyList<DepartmentId>()), childIds(DepartmentId("east")))
        // The log holds a single tree fetch. The offline call never reached the server, and the
        // two online calls share one load through the storage.
        assertEquals(listOf("GET org_chart/departments"), server.requestLog)

        // An unknown id while online maps to Result.Error.Server, which keeps it apart from the
        // NoConnection case above.
        assertEquals(Result.Error.Server, gateway.getDepartment(DepartmentId("nowhere")))
    }
}
