/*
 * Drives CourseRequestsUseCase and TrainingRequestsUseCase through one SendRequestsRepository and
 * RequestsGateway wired to a LearningServer, then reads the server's recorded requests and the
 * analytics event names logged. Sends finish on GlobalScope, so the callback completes the current
 * CompletableDeferred and awaitSent waits on it. The network provider reads the mutable offline
 * flag on every call, which lets a test take the gateway offline partway through.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.google.gson.Gson
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_supervisor_requests_impl.data.JsonDataMapper
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway
import com.torleno.islearn.feature_supervisor_requests_impl.data.SendRequestsRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorRequestsRoutes.Request

/** The request editor's use cases over the real repository and gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestsUseCasesTest {

    /**
     * Started when the test instance is built, and JUnit builds one instance per test method, so
     * each test gets an empty server that tearDown stops again.
     */
    private val server = LearningServer().start()
    private var offline = false
    private val logged = mutableListOf<String>()
    /**
     * A var because a CompletableDeferred completes only once; awaitSent swaps in a fresh one
     * after each send so the next callback has one to complete.
     */
    private var sent = CompletableDeferred<Boolean>()

    init {
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Lazy, like the use cases below, because it refers to analytics, which is declared later; an
     * eager initializer would run before analytics is set.
     */
    private val repository by lazy {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        SendRequestsRepository(
            RequestsGateway(
                testUserProvider { user },
                object : INetworkStateProvider { override fun isOffline() = offline },
                analytics,
                Gson(),
                JsonDataMapper(),
            ),
            CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default),
        )
    }
    private val callback = object : IRequestsSentCallback {
        override fun onRequestsSent(isSuccess: Boolean) { sent.complete(isSuccess) }
    }
    private val analytics = object : IAnalyticsLogger {
        // Only event names are kept, so the tests compare the sequence of events without their
        // parameters.
        override fun log(event: AnalyticsEvent) { logged += event.eventName }
        override fun log(throwable: Throwable) = Unit
    }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private val courses by lazy { CourseRequestsUseCase(repository, GlobalScope, callback, analytics) }
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private val trainings by lazy { TrainingRequestsUseCase(repository, GlobalScope, callback, analytics) }

    /**
     * Fails with a timeout after 10 seconds instead of hanging if the callback never fires.
     */
    private suspend fun awaitSent(): Boolean = withTimeout(10_000) { sent.await() }.also { sent = CompletableDeferred() }

    @Test
    fun `sent course requests reach the server, and sending them again is warned of`() = runBlocking {
        // Success(true) while neither learner has a request for c1.
        assertEquals(Result.Success(true), courses.check(listOf("c1"), listOf("ann", "ben")))
        courses.send(listOf("c1"), listOf("ann", "ben"), IEditorSource.Course(7L))
        assertEquals(true, awaitSent())
        // One request per learner, in the order the learners were passed, with no session for a
        // course.
        assertEquals(
            listOf(Request("boss", "course", "c1", null, "ann"), Request("boss", "course", "c1", null, "ben")),
            server.supervisorRequests.requests(),
        )
        // One analytics event for the whole send, not one per learner.
        assertEquals(listOf("isp_supervisor_requests_sent"), logged)
        // One already requested pair turns the whole check to Success(false), even with c2 new; c2
        // alone still passes.
        assertEquals(Result.Success(false), courses.check(listOf("c2", "c1"), listOf("ann")))
        assertEquals(Result.Success(true), courses.check(listOf("c2"), listOf("ann")))
    }

    @Test
    fun `training requests are per training, and a failed send is reported and not logged`() = runBlocking {
        trainings.send("t1", "s1", listOf("ann"), IEditorSource.Training(null))
        assertEquals(true, awaitSent())
        // Another session of the same training still counts as a request for it.
        assertEquals(Result.Success(false), trainings.check("t1", "s2", listOf("ann", "ben")))
        assertEquals(Result.Success(true), trainings.check("t2", "s1", listOf("ann")))

        // From here the gateway reports offline, so the check fails with NoInternet instead of
        // reaching the server.
        offline = true
        assertEquals(Result.Error(ApiResult.ErrorType.NoInternet), trainings.check("t2", "s1", listOf("ann")))
        trainings.send("t2", "s1", listOf("ann"), IEditorSource.Training("t2"))
        // The failed send still calls back, with false, so awaitSent returns instead of timing
        // out.
        assertEquals(false, awaitSent())
        // Still only the t1 request, and no second analytics event for the failed send.
        assertEquals(1, server.supervisorRequests.requests().size)
        assertEquals(listOf("isp_supervisor_requests_sent"), logged)
    }
}
