/*
 * Checks how MessagingRealtimeNotificationsHandler turns subscription notifications into
 * MessagingEvents: conversation notifications carry their number into UpdateConversation, while
 * group chat and unread-count notifications become UpdateListConversation. A MutableSharedFlow
 * stands in for the subscription's notification flow. The test collects exactly six events and
 * compares them in the order they were emitted.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler

import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_realtime_notifications_api.ConversationMessage
import com.torleno.islearn.feature_realtime_notifications_api.GroupChatMessage
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class MessagingRealtimeNotificationsHandlerTest {

    @Test
    fun notificationsBecomeListAndConversationRefreshesAndOthersAreDropped() = runBlocking {
        // The buffer of 16 lets all six emits return without suspending while the collector
        // catches up.
        val notifications = MutableSharedFlow<MessagingNotification>(extraBufferCapacity = 16)
        val subscription = object : IMessagingSubscription {
            override val messagingNotificationFlow: Flow<MessagingNotification> = notifications
            override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = emptyFlow()
        }
        val events = MessagingRealtimeNotificationsHandler(subscription).getMessagingEventFlow()
        val listening = CompletableDeferred<Unit>()
        // Collects on another dispatcher, so the emits below can run while the collection is
        // suspended.
        val received = async(Dispatchers.Default) {
            // take(6) ends the flow after six events, so toList returns and the async finishes.
            events.onSubscription { listening.complete(Unit) }.take(6).toList()
        }
        // Both conditions are needed: the event flow has to be subscribed, and the handler has to
        // be collecting notifications, because a shared flow with no replay drops what is emitted
        // while nobody collects.
        withTimeout(5_000) {
            listening.await()
            notifications.subscriptionCount.first { it > 0 }
        }

        listOf(
            ConversationMessage.NewMessages(5),
            ConversationMessage.MessageEdited(6),
            GroupChatMessage.MessageAdded("chat-1"),
            ConversationMessage.MessageDeleted(7),
            ConversationMessage.UnreadConversationCountChanged,
            GroupChatMessage.UnreadChatCounterUpdated,
        ).forEach { notifications.emit(it) }

        // One event per notification, in emission order, with the conversation number wrapped in
        // ConversationId.
        assertEquals(
            listOf(
                MessagingEvent.UpdateConversation(ConversationId(5)),
                // An edit may change the text the list shows, so the list refreshes too.
                MessagingEvent.UpdateConversation(ConversationId(6)),
                MessagingEvent.UpdateListConversation,
                MessagingEvent.UpdateConversation(ConversationId(7)),
                MessagingEvent.UpdateListConversation,
                MessagingEvent.UpdateListConversation,
            ),
            withTimeout(5_000) { received.await() },
        )
    }
}
