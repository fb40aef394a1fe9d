package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import stubserver.learning.LearningServer

/** A messaging gateway signed in to the stand-in with [token]; [isOffline] is read on each call. */
fun testMessagingGateway(server: LearningServer, token: String, isOffline: () -> Boolean = { false }): MessagingGateway {
    val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
    val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    val users = testUserProvider { user }
    val network = object : INetworkStateProvider {
        override fun isOffline() = isOffline()
    }
    return MessagingGateway(users, network, logger, RequestWrapper(network, logger, users), DataMapper())
}
