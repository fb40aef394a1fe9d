package com.torleno.islearn.feature_messaging_impl.data.centrifugo

import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingEvent
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.ConnectionResult
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.SubscriptionChannelResult
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServers
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class LegacyCentrifugoGatewayTest {

    private val servers = StandInServers.start()
    private val realtime = LegacyCentrifugoGateway()

    @After
    fun tearDown() {
        realtime.disconnect()
        servers.close()
    }

    @Test
    fun aMessageSentToTheUserReachesTheirHandlerAsAConversationUpdate() {
        servers.learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        servers.learning.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        val ann = testMessagingGateway(servers.learning, "t-ann")
        val bob = testMessagingGateway(servers.learning, "t-bob")
        val credentials = (bob.getCredentialsRealTimeService() as MessagingGatewayResult.Success).data

        val results = LinkedBlockingQueue<Any>()
        realtime.connect(credentials) { results.put(it) }
        assertEquals(ConnectionResult.OnConnected, results.poll(5, TimeUnit.SECONDS))
        realtime.subscribe(credentials.messagingChannelName) { results.put(it) }
        assertEquals(SubscriptionChannelResult.OnSubscribed, results.poll(5, TimeUnit.SECONDS))
        val events = LinkedBlockingQueue<MessagingEvent>()
        realtime.setMessageCallback { events.put(it) }

        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "ping", attachments = emptyList()))
        val conversationId = servers.learning.messaging.let { routes ->
            (1L..1000L).first { routes.conversation(it) != null }
        }
        assertEquals(MessagingEvent.UpdateConversation(ConversationId(conversationId)), events.poll(5, TimeUnit.SECONDS))

        // Reading marks change only the list's unread counts.
        val lastMessage = MessageId(servers.learning.messaging.conversation(conversationId)!!.messages.last().id)
        bob.markMessagesAsRead(ConversationId(conversationId), lastMessage)
        assertEquals(MessagingEvent.UpdateListConversation, events.poll(5, TimeUnit.SECONDS))
    }
}
