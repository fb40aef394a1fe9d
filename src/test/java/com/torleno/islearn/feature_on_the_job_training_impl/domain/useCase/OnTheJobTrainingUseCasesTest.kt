/*
 * Runs the on-the-job-training use cases through the real OnTheJobTrainingGateway and
 * RequestWrapper against a LearningServer that init seeds with one account and five sessions. Each
 * test instance starts its own server, and tearDown stops it, so seed data never leaks between
 * tests. The navigation use case gets a navigator that only appends a string per opened screen to
 * `opened`, so tests assert on which screens opened and in what order. Other tests call a use case
 * directly and check the shape of its ApiResult or session result.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionUrlResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.OnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.data.SessionCreationGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.TrainingSessionsCache
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProducer
import com.torleno.islearn.feature_on_the_job_training_impl.domain.sessionCount.SessionCountProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.OnTheJobTrainingRoutes.Person
import stubserver.learning.OnTheJobTrainingRoutes.Session

/** The session use cases over the real gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnTheJobTrainingUseCasesTest {

    /**
     * Started in a field initializer: JUnit builds a new instance per test, so every test gets a
     * fresh server with exactly the init sessions.
     */
    private val server = LearningServer().start()
    /**
     * Filled by the recording navigator in call order, as "report <id> <checklist>", "info <id>",
     * "list" or "view <id>".
     */
    private val opened = mutableListOf<String>()
    private val bob = Person("bob", "Bob")

    /**
     * The five sessions are chosen for the assertions: s1 and s3 are finished for trainee bob on
     * checklists c1 and c2, s2 is in progress, s4 belongs to another trainee, and s5 is reviewed
     * by "other" instead of "rev". The list test expects s5 to be left out for this account.
     */
    init {
        // The account's token "token-1" is the one requestWrapper's user presents below, so the
        // server accepts the requests.
        server.addAccount(LearningServer.Account("rev", "rita", "md5", "token-1"))
        server.onTheJobTraining.addSession(Session("s1", "c1", "Till", bob, "rev", "finished"))
        server.onTheJobTraining.addSession(Session("s2", "c1", "Till", bob, "rev", "in_progress"))
        server.onTheJobTraining.addSession(Session("s3", "c2", "Stock", bob, "rev", "finished"))
        server.onTheJobTraining.addSession(Session("s4", "c1", "Till", Person("cy", "Cy"), "rev", "finished"))
        server.onTheJobTraining.addSession(Session("s5", "c1", "Till", bob, "other", "finished"))
    }

    @After
    fun tearDown() = server.stop()

    private val requestWrapper by lazy {
        // The token must equal the seeded account's token; the test user is also built from
        // server.baseUrl, so requests reach this test's server.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        // The network provider always reports online, so requests are always attempted; the
        // analytics logger drops every event and throwable.
        RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            testUserProvider { user },
        )
    }
    private val gateway by lazy { OnTheJobTrainingGateway(requestWrapper) }

    /**
     * openSessionEdit records nothing, so an edit would never appear in `opened`.
     */
    private val navigate by lazy {
        NavigateToJobTrainingSessionUseCase(
            object : IOnTheJobTrainingNavigator {
                override fun openSessionReport(sessionId: SessionId, checklistName: String) { opened += "report ${sessionId.value} $checklistName" }
                override fun openSessionInfo(sessionId: String, fromScreen: FromScreen) { opened += "info $sessionId" }
                override fun openSessionList() { opened += "list" }
                override fun openSessionEdit(sessionId: SessionId, isRepeat: Boolean) = Unit
                override fun openSessionView(sessionId: SessionId, url: String) { opened += "view ${sessionId.value}" }
            },
            GetSessionSummaryUseCase(gateway, DataMapper(), TrainingSessionsCache()),
        )
    }

    @Test
    fun `a finished session opens on its report`() = runBlocking {
        // s1 is finished, so it opens on its report, and the checklist name passed in is carried
        // through unchanged.
        navigate("s1", "Till")
        assertEquals(listOf("report s1 Till"), opened)
    }

    @Test
    fun `an unfinished session opens on its info, one that cannot be loaded on the list`() = runBlocking {
        // s2 is in progress and opens its info; "missing" does not exist and s5 is not loadable by
        // this account, so both fall back to the list.
        navigate("s2", "Till")
        navigate("missing", "Till")
        navigate("s5", "Till") // reviewed by someone else
        assertEquals(listOf("info s2", "list", "list"), opened)
    }

    @Test
    fun `a summary carries the trainee's finished sessions on the same checklist only`() = runBlocking {
        // For s2 the summary keeps only s1: s3 is on another checklist, s4 has another trainee, s2
        // is unfinished, and s5 is not returned for this account.
        val summary = GetSessionSummaryUseCase(gateway, DataMapper(), TrainingSessionsCache())(SessionId("s2"))
        summary as GetSessionResult.Success
        assertEquals("bob", summary.data.session.employee.id.value)
        assertEquals(listOf("s1"), summary.data.sessions.map { it.id.value })
    }

    /** Only the unfinished sessions count, and only while the app is in the foreground. */
    @Test
    fun `the session count counts the unfinished sessions when the app comes to the foreground`() = runBlocking {
        // Starts in the background, so the count must not emit until the value turns true.
        val foreground = MutableStateFlow(false)
        val provider = SessionCountProvider(SessionCountProducer(GetSessionListUseCase(gateway, DataMapper())), testUserProvider { testUser("", LearnAccountAuthorization.TokenAuth("", "", 0, false)) }, foreground)
        // Runs on runBlocking's single thread; first() suspends until the provider emits its first
        // count.
        val counts = async { provider.count.first() }
        // yield lets the async coroutine run up to its suspension point, so the isCompleted check
        // proves nothing was counted while in the background.
        yield()
        assertFalse(counts.isCompleted)
        foreground.value = true
        // 1 because, among the sessions this account sees (s1 to s4), only s2 is unfinished.
        assertEquals(1, counts.await())
    }

    @Test
    fun `the list, the addresses and the reviewers come from the server`() = runBlocking {
        // Reviewers are added out of order; the expected result is ordered by name, so that
        // ordering happens below the use case.
        server.onTheJobTraining.addReviewer("z", "Zoe")
        server.onTheJobTraining.addReviewer("a", "Al")
        val list = GetSessionListUseCase(gateway, DataMapper())() as ApiResult.Success
        // s5 is missing from the list, as it is reviewed by another account.
        assertEquals(listOf("s1", "s2", "s3", "s4"), list.data.map { it.id.value })

        val view = GetSessionViewUrlUseCase(gateway)(SessionId("s2")) as GetSessionUrlResult.Success
        assertTrue(view.data.endsWith("/on_the_job_training/sessions/s2"))
        // The view address for s5 fails with SERVER_ERROR instead of returning a URL.
        assertEquals(GetSessionUrlResult.Error.SERVER_ERROR, GetSessionViewUrlUseCase(gateway)(SessionId("s5")))

        val report = GetSessionReportUrlUseCase(gateway)(SessionId("s1")) as ApiResult.Success
        assertTrue(report.data.endsWith("/on_the_job_training/sessions/s1/report"))
        // Only a finished session has a report.
        assertTrue(GetSessionReportUrlUseCase(gateway)(SessionId("s2")) is ApiResult.Error)

        // SessionCreationGateway shares the same requestWrapper, so it goes to the same server
        // with the same token.
        val reviewers = GetSessionCreationReviewersUseCase(SessionCreationGateway(requestWrapper), DataMapper())()
        assertEquals(listOf("Al", "Zoe"), (reviewers as ApiResult.Success).data.map { it.name })
    }
}
