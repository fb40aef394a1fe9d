/*
 * Exercises the messaging subscription built by the Dagger component against a learning server and
 * a realtime server started for each test. subscription builds a token-authenticated user pointing
 * at the learning server and passes it in through the dependencies interface. subscribe returns a
 * flow of connection states, and events published on a channel come out of
 * messagingNotificationFlow as ConversationMessage values. Both servers are started when the test
 * instance is created and closed after each test.
 */
package com.torleno.islearn.feature_realtime_notifications_impl

import com.google.gson.JsonObject
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_realtime_notifications_api.ConversationMessage
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import com.torleno.islearn.feature_realtime_notifications_impl.di.DaggerIRealtimeNotificationComponent
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationDependencies
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.StandInServers
import stubserver.learning.LearningServer

/** The messaging subscription against the learning-server and Centrifugo stand-ins. */
class RealtimeNotificationsTest {

    /**
     * Started at construction, so each test method gets fresh servers with no earlier channels or
     * accounts.
     */
    private val servers = StandInServers.start()

    init {
        // Registers the only account either test can sign in with; subscription presents its
        // token.
        servers.learning.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
    }

    @After
    fun tearDown() = servers.close()

    /**
     * Builds a new component on each call, so each subscription has its own user and its own
     * state.
     */
    private fun subscription(token: String): IMessagingSubscription {
        val user = testUser(servers.learning.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
        return DaggerIRealtimeNotificationComponent.builder()
            .iRealtimeNotificationDependencies(object : IRealtimeNotificationDependencies {
                // The provider always reports the same authenticated user, and both flows emit
                // once.
                override val userProvider = object : IUserProvider {
                    override val user = user
                    override val features = user.features
                    override val userFlow = flowOf(user)
                    override val featureFlow = flowOf(user.features)
                    override fun isAuthenticated() = true
                }
            })
            .build()
            .provideMessagingSubscriptionProvider()
    }

    /**
     * Builds the JSON event body that the realtime server publishes, holding a type name and a
     * conversation id.
     */
    private fun event(type: String, conversationId: Long) = JsonObject().apply {
        addProperty("type", type)
        addProperty("conversationId", conversationId)
    }

    @Test
    fun aSubscribedChannelsEventsReachTheApp() = runBlocking {
        val subscription = subscription("token-1")
        // Collection starts before subscribing so that no event published after CONNECTED is
        // missed; take(2) ends it after two messages.
        val received = async { subscription.messagingNotificationFlow.take(2).toList() }
        // Unlimited capacity lets the state collector send without suspending while the test waits
        // on receive.
        val states = Channel<SubscriptionState>(Channel.UNLIMITED)
        // The launched collection keeps the subscribe flow active until it is cancelled.
        val listening = launch { subscription.subscribe(setOf("messaging#u-1")).collect(states::send) }

        // Publishing waits for CONNECTED, because events sent earlier would reach no subscriber.
        assertEquals(SubscriptionState.CONNECTED, withTimeout(10_000) { states.receive() })
        // The conversation's events arrive in the kinds the messaging features handle, and the
        // ones this version doesn't know are dropped.
        servers.realtime.publish("messaging#u-1", event("somethingNew", 1))
        // Of the three events the first has an unknown type and is dropped, so exactly two
        // messages are expected.
        servers.realtime.publish("messaging#u-1", event("newMessages", 7))
        // The count-change message carries no conversation id, unlike NewMessages(7).
        servers.realtime.publish("messaging#u-1", event("unreadConversationsCountChanged", 7))

        assertEquals(
            listOf(ConversationMessage.NewMessages(7), ConversationMessage.UnreadConversationCountChanged),
            withTimeout(10_000) { received.await() },
        )
        // Cancels the subscribe collection so that runBlocking can return.
        listening.cancel()
    }

    @Test
    fun subscribingFailsWhenTheAccountOrChannelIsRefused() = runBlocking {
        // No credentials for a token the server doesn't know.
        assertEquals(
            SubscriptionState.ERROR,
            withTimeout(10_000) { subscription("wrong").subscribe(setOf("messaging#u-1")).first() },
        )
        // Another user's channel is refused.
        assertEquals(
            SubscriptionState.ERROR,
            withTimeout(10_000) { subscription("token-1").subscribe(setOf("messaging#u-2")).first() },
        )
    }
}
