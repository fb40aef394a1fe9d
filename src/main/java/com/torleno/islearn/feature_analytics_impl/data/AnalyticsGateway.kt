/*
 * Sends a batch of stored analytics events to the account server in one HTTP POST and returns
 * whether it went through. The body comes from AnalyticsDataMapper, the address and credentials
 * from the current user, and the blocking call runs on the IO context.
 */
package com.torleno.islearn.feature_analytics_impl.data

import com.torleno.islearn.coreobjectbox.db.analytics.DbAnalyticsEvent
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger

import kotlinx.coroutines.withContext

import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import javax.inject.Inject

/**
 * Posts queued events to the signed-in user's account server. A failed send is logged and reported
 * as false, so the events stay queued for the next try.
 */
class AnalyticsGateway @Inject constructor(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val userProvider: IUserProvider,
    private val mapper: AnalyticsDataMapper,
    private val networkStateProvider: INetworkStateProvider,
    private val analyticsLogger: IAnalyticsLogger
) {
    private val client = OkHttpClient()

    suspend fun send(events: List<DbAnalyticsEvent>, userProperties: Map<String, Any?>): Boolean {
        // An empty batch or an offline device returns false at once, with no request, exactly as a
        // failed send would.
        if (events.isEmpty() || networkStateProvider.isOffline()) return false
        return withContext(coroutineContextProvider.io) {
            try {
                val user = userProvider.user
                val request = Request.Builder()
                    .url(user.accountUrl.trimEnd('/') + EVENTS_PATH)
                    .authorizedAs(user.authorization)
                    .post(mapper.toRequestJson(events, userProperties).toRequestBody(JSON))
                    .build()
                // use closes the response; any status outside 2xx gives false without an error
                // being logged.
                client.newCall(request).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                // Network failures land here, and so does an unusable account URL, which
                // Request.Builder.url rejects with an IllegalArgumentException.
                analyticsLogger.log(e)
                false
            }
        }
    }

    /**
     * Token and OpenID Connect accounts send their access token as a Bearer header, Classic
     * accounts send Basic credentials built from email and md5Password, and None sends no
     * Authorization header.
     */
    private fun Request.Builder.authorizedAs(authorization: LearnAccountAuthorization): Request.Builder =
        when (authorization) {
            is LearnAccountAuthorization.TokenAuth -> header("Authorization", "Bearer ${authorization.accessToken}")
            is LearnAccountAuthorization.OpenIdConnect -> header("Authorization", "Bearer ${authorization.accessToken}")
            is LearnAccountAuthorization.Classic ->
                header("Authorization", Credentials.basic(authorization.email, authorization.md5Password))
            LearnAccountAuthorization.None -> this
        }

    private companion object {
        const val EVENTS_PATH = "/mobile_api/analytics/events"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
