/*
 * Runs AnalyticsGateway against an account on a LearningServer and checks what arrives there. The
 * user provider builds a user on the server's base URL from the token field, and the network
 * provider reads the offline field. A test changes those fields between sends to steer the
 * gateway. Unconfined dispatchers keep the gateway's coroutine work on the runBlocking thread.
 */
package com.torleno.islearn.feature_analytics_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreobjectbox.db.analytics.DbAnalyticsEvent
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

import stubserver.learning.LearningServer

/**
 * Queued events reach the account's server with the user's credentials; a refused or offline send
 * reports false so the use case keeps them queued.
 */
class AnalyticsGatewayTest {

    private val server = LearningServer().start().also {
        // The account whose token the gateway presents; the events the server accepts are filed
        // under its uid.
        it.addAccount(LearningServer.Account("u-7", "ann", "md5", "token-7"))
    }
    private var offline = false
    private var token = "token-7"
    private val errors = mutableListOf<Throwable>()
    /**
     * One mapper both builds the events and serves the gateway, so the stored form matches what
     * the gateway reads.
     */
    private val mapper = AnalyticsDataMapper(Gson())

    private val gateway = AnalyticsGateway(
        CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
        testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", Long.MAX_VALUE, false)) },
        mapper,
        object : INetworkStateProvider {
            override fun isOffline() = offline
        },
        object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) {
                errors += throwable
            }
        }
    )

    @After
    fun stop() = server.stop()

    @Test
    fun sendsQueuedEventsToTheUsersServer() = runBlocking {
        val events = listOf(
            mapper.toDb("open_course", mapOf("id" to "c-1"), mapOf("login" to "ann")),
            mapper.toDb("open_news", emptyMap(), mapOf("login" to "ann"))
        )

        assertTrue(gateway.send(events, mapOf("platform" to "android")))

        // Events are looked up under the account uid in the order they were sent, each with its
        // properties as a nested JSON object.
        val received = server.analytics.eventsOf("u-7")
        assertEquals(listOf("open_course", "open_news"), received.map { it["type"].asString })
        assertEquals("c-1", received[0]["properties"].asJsonObject["id"].asString)
    }

    @Test
    fun refusedOrOfflineSendReportsFalse() = runBlocking {
        val events = listOf(DbAnalyticsEvent(type = "open_course", propertiesJson = "{}"))

        // A token the server does not know is refused. A valid token with the network offline also
        // fails, and neither send leaves events on the server.
        token = "stale"
        assertFalse(gateway.send(events, emptyMap()))
        offline = true
        token = "token-7"
        assertFalse(gateway.send(events, emptyMap()))
        assertTrue(server.analytics.eventsOf("u-7").isEmpty())
    }
}
