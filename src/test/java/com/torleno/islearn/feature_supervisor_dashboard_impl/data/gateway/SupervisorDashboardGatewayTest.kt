/*
 * Loads the learning filter's content through the real SupervisorDashboardGateway, wired with
 * DashboardRequestWrapper and GetDashboardGatewayFactory, then searches that content. Data comes
 * from a local learning server seeded with three learners. The gateway signs in as the supervising
 * account. The seeded data show that only learners with that account as supervisor or
 * co-supervisor contribute content, that a course shared by two learners is offered once, and that
 * search narrows courses and trainings by title.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.google.gson.Gson
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetDashboardDataMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetFilteredDashboardDataMapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.GetLearningFilterContentUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.SearchLearningFilterContentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorDashboardRoutes.Course
import stubserver.learning.SupervisorDashboardRoutes.Learner
import stubserver.learning.SupervisorDashboardRoutes.Person
import stubserver.learning.SupervisorDashboardRoutes.Training

/** The learning filter's content loaded over the real gateway from the learning-server stand-in, and its search. */
@RunWith(RobolectricTestRunner::class)
class SupervisorDashboardGatewayTest {

    private val server = LearningServer().start()

    /**
     * The signed-in account supervises the first learner and co-supervises the second, while the
     * third belongs to someone else.
     */
    init {
        server.addAccount(LearningServer.Account("sup", "sam", "md5", "token-1"))
        server.supervisorDashboard.addLearner(
            Learner(
                uid = "ann",
                departmentName = "Sales",
                supervisor = Person("sup", "Sam"),
                courses = listOf(
                    Course("c1", "Safety", "course", "catalog", "passed", 100.0),
                    Course("t1", "Onboarding", "learning_track", "required", "in_progress", 40.0),
                ),
                trainings = listOf(Training("tr1", "Till", "e1", "attended")),
            )
        )
        // Shares course c1 with the first learner under a different status, so deduplication is
        // needed to list Safety once.
        server.supervisorDashboard.addLearner(
            Learner("cy", "Sales", supervisor = Person("boss", "Bo"), coSupervisor = Person("sup", "Sam"),
                courses = listOf(Course("c1", "Safety", "course", "required", "failed", 10.0), Course("c2", "Till basics", "course", "required", "not_started", 0.0)))
        )
        // This learner's only course is absent from the expected titles, because the signed-in
        // account does not supervise this learner.
        server.supervisorDashboard.addLearner(
            Learner("bob", "Stock", supervisor = Person("other", "Olga"), courses = listOf(Course("c9", "Forklift", "course", "required", "passed", 100.0)))
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Built on first use inside the test, after the server has started and been seeded.
     */
    private val gateway by lazy {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val users = testUserProvider { user }
        // The network always reports online and analytics events are discarded, so requests go
        // straight to the server.
        SupervisorDashboardGateway(
            Gson(),
            DashboardRequestWrapper(
                users,
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
            ),
            GetDashboardGatewayFactory(DashboardVersionProvider(users), GetDashboardDataMapper(users), GetFilteredDashboardDataMapper(users)),
        )
    }

    @Test
    fun `the learning filter offers the team's contents once each and narrows them by title`() = runBlocking {
        // Unconfined dispatchers run the use cases on the calling thread inside runBlocking.
        val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        // The cast to Success throws on any error result, which fails the test.
        val content = (GetLearningFilterContentUseCase(gateway, contexts)() as ApiResult.Success).data
        // Sorted because the order of courses is not under test; there are three titles from two
        // learners, with c1 counted once.
        assertEquals(listOf("Onboarding", "Safety", "Till basics"), content.courses.map { it.title }.sorted())
        assertEquals(listOf("Till"), content.trainings.map { it.title })

        // The lowercase query "till" keeps both "Till basics" and "Till" and drops Onboarding and
        // Safety.
        val found = SearchLearningFilterContentUseCase(contexts)("till", content)
        assertEquals(listOf("Till basics"), found.courses.map { it.title })
        assertEquals(listOf("Till"), found.trainings.map { it.title })
    }
}
