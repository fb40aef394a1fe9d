/*
 * Records an analytics event for the signed-in user by writing it to the store on a background
 * coroutine, tagged with the user's login.
 */
package com.torleno.islearn.feature_analytics_impl.data

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Queues an event in the store off the caller's thread; the publisher sends the queue later.
 * Events of a signed-out app have no account to go to and are dropped.
 */
class AnalyticsEventsLogger @Inject constructor(
    private val storage: AnalyticsEventsStorage,
    private val coroutineScope: CoroutineScope,
    private val userProvider: IUserProvider
) : IAnalyticsEventsLogger {

    fun log(type: String, properties: Map<String, Any?> = emptyMap()) {
        if (!userProvider.isAuthenticated()) return
        // The login is read before launching, so an event keeps the user who was signed in when it
        // was logged, even if the write runs later.
        val userProperties = mapOf("login" to userProvider.user.login)
        coroutineScope.launch {
            storage.add(type, properties, userProperties)
        }
    }
}
