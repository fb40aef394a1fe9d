/*
 * Drives RequestWrapper against a LearningServer. The wrapper runs an HttpRequest block and
 * returns an ApiResult: Success with the parsed body, or Error with NoInternet or Unknown.
 * NetworkStateObservable reads Robolectric's ConnectivityManager, so the offline case is made by
 * clearing the active network in its shadow. The analytics logger only collects throwables into
 * logged, which lets the test count which failures were reported. The server starts before each
 * test and stops after it.
 */
package com.torleno.islearn.coreremote.networkState

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.annotations.SerializedName
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class RequestWrapperTest {

    private data class CredentialsJson(
        @SerializedName("user_uid") val userUid: String,
        @SerializedName("websocket_url") val webSocketUrl: String,
    )

    /**
     * The credentials endpoint returns this URL as websocket_url, and the first test checks for it
     * there.
     */
    private val server = LearningServer(realtimeUrl = "ws://realtime.test/connection/websocket")
    private val logged = mutableListOf<Throwable>()
    private lateinit var wrapper: RequestWrapper
    private lateinit var user: LearnUser

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // token-1 is the token of the account added just above, so the server accepts requests
        // made as this user.
        user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
        // The provider lambda reads the user property each time it runs, not once here.
        // Reassigning user later in a test therefore changes the user behind the wrapper's later
        // requests.
        wrapper = RequestWrapper(
            NetworkStateObservable(context),
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) { logged += throwable }
            },
            testUserProvider { user },
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun requestReadsTheServersAnswerAsTheCurrentUser() = runBlocking {
        // This request names user explicitly, and the wrapper's provider holds that same user.
        val result = wrapper {
            HttpRequest.get(CredentialsJson::class.java, user, "account/realtime_notification_service/credentials")
        }
        assertEquals(ApiResult.Success(CredentialsJson("u-1", "ws://realtime.test/connection/websocket")), result)
    }

    @Test
    fun failuresMapToNoInternetOrUnknown() = runBlocking {
        // Refused by the server (no such route): Unknown, and the cause goes to analytics.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), wrapper { HttpRequest.get(url = "no/such/route") })
        // The refused route sends exactly one throwable to analytics.
        assertEquals(1, logged.size)

        // Unknown credentials: the server refuses too.
        user = user.copy(authorization = LearnAccountAuthorization.TokenAuth("stale", "r", 0, false))
        // user now carries a token the server doesn't know. This DELETE passes no user argument of
        // its own, and it is refused and maps to Unknown as well.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), wrapper { HttpRequest.delete("anything", Prefix.MOBILE_API_GATEWAY) })

        // The device is offline: nothing is sent.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network is kept so it can be restored after the offline check.
        // activeNetworkInfo is deprecated, hence the suppression.
        @Suppress("DEPRECATION") val online = connectivity.activeNetworkInfo
        // With no active network, the wrapper must answer NoInternet without sending anything.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Comparing the server's request log before and after shows that the offline call never
        // reached the server.
        val requestsBefore = server.requestLog.size
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), wrapper { HttpRequest.get(url = "no/such/route") })
        assertEquals(requestsBefore, server.requestLog.size)

        // Online but the server can't be reached: no connection, not a server error.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // The device now reports a network again, but the server is down, so the failure is a
        // connection error and must still be NoInternet.
        server.stop()
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), wrapper { HttpRequest.get(url = "no/such/route") })
        // After the first, only one more throwable was logged across the stale-token, offline and
        // unreachable cases together.
        assertTrue(logged.size == 2)
    }
}
