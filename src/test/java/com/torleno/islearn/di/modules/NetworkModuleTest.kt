/*
 * Builds RequestWrapper through NetworkModule's generated factories, the way the app component
 * wires it, and sends one request to a LearningServer. The analytics logger throws on any
 * throwable, so a failed request shows up as an AssertionError rather than as an Error result.
 */
package com.torleno.islearn.di.modules

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    /**
     * Only user_uid is read; Gson skips the response's other fields.
     */
    private data class CredentialsJson(@SerializedName("user_uid") val userUid: String)

    private val server = LearningServer(realtimeUrl = "ws://realtime.test/connection/websocket")

    @After
    fun tearDown() = server.stop()

    /** Wired as the app component wires it: the request wrapper sends as the login module's user. */
    @Test
    fun requestWrapperSendsAsTheUserTheLoginModuleHolds() = runBlocking {
        server.start()
        server.addAccount(LearningServer.Account("u-7", "ann", "md5", "token-7"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-7", "r", 0, false))
        /**
         * This is set before the wrapper is built, so the wrapper's requests go out as this user.
         */
        LoginModule.userProvider = testUserProvider { user }

        val module = NetworkModule()
        /**
         * The state provider wraps an observable on the Robolectric application, which reports an
         * active network here, so the request is sent.
         */
        val networkState = NetworkModule_NetworkStateProviderFactory.networkStateProvider(
            module,
            NetworkModule_NetworkStateObservableFactory.networkStateObservable(module, RuntimeEnvironment.getApplication())
        )
        val analyticsLogger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            // Any logged throwable fails the test right away.
            override fun log(throwable: Throwable) = throw AssertionError(throwable)
        }
        val wrapper = NetworkModule_RequestWrapperFactory.requestWrapper(module, networkState, analyticsLogger)

        val result = wrapper {
            HttpRequest.get(CredentialsJson::class.java, user, "account/realtime_notification_service/credentials")
        }
        /**
         * u-7 is the uid of the account added above, which shows the request went out with
         * token-7.
         */
        assertEquals(ApiResult.Success(CredentialsJson("u-7")), result)
    }
}
