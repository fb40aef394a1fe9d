/*
 * Checks the competency appraisal repository end to end against a local LearningServer seeded with
 * one account and two completed sessions for employee emp-7. repository() builds the chain that
 * production code uses: a RequestWrapper feeds a CompetencyAppraisalGateway, whose responses
 * JsonDataMapper turns into models. The test lists the sessions and then asks for comparison,
 * radar and detail report addresses, comparing each with the path the server builds from the ids.
 * setUp must run first, because the test user's base URL is taken from the started server.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_competency_appraisal_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.AppraisalRoutes
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class CompetencyAppraisalRepositoryTest {

    /**
     * JUnit creates a new test instance for every test method, so each test gets its own server
     * and seeded sessions.
     */
    private val server = LearningServer()

    @Before
    fun setUp() {
        server.start()
        // token-1 is the same token the test user carries in repository(), which pairs the
        // repository's requests with this account.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // The sessions are added as s-1 then s-2, and the listing assertion below expects that
        // same order back.
        server.appraisals.addCompletedSession("emp-7", AppraisalRoutes.Session("s-1", "Spring"))
        server.appraisals.addCompletedSession("emp-7", AppraisalRoutes.Session("s-2", "Autumn"))
    }

    @After
    fun tearDown() = server.stop()

    private fun repository(): CompetencyAppraisalRepository {
        // Building the user on server.baseUrl sends every request to the local server.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        // The wrapper always reports online and discards analytics, so each result depends only on
        // the server's reply.
        val wrapper = RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            testUserProvider { user },
        )
        return CompetencyAppraisalRepository(CompetencyAppraisalGateway(wrapper), JsonDataMapper())
    }

    @Test
    fun sessionsAreListedAndReportsAskedByTheIdsThemselves() = runBlocking {
        val repository = repository()
        val employee = EmployeeId("emp-7")

        val sessions = repository.getCompletedSessions(employee)
        assertEquals(
            ApiResult.Success(listOf(CompletedSession(SessionId("s-1"), "Spring"), CompletedSession(SessionId("s-2"), "Autumn"))),
            sessions,
        )

        // The ids go into the path and the body as their bare text, base session first.
        val comparison = repository.getAppraisalComparisonUrl(employee, SessionId("s-2"), SessionId("s-1"))
        // s-2 is passed as the base session and s-1 as the compared one, and the path keeps that
        // order: comparison/s-2/s-1.
        assertEquals(ApiResult.Success(AppraisalReportUrl("${server.baseUrl}/appraisal/reports/emp-7/comparison/s-2/s-1")), comparison)
        val radar = repository.getCompetencyRadarUrl(employee, SessionId("s-1"))
        // The cast to Success fails with ClassCastException rather than an assertion message if
        // the call returns an error.
        assertEquals("${server.baseUrl}/appraisal/reports/emp-7/radar/s-1", (radar as ApiResult.Success).data.url)

        // A session the employee has not finished has no report: the error passes through.
        assertTrue(repository.getDetailReportUrl(employee, SessionId("s-9")) is ApiResult.Error)
    }
}
