/*
 * Turns each realtime messaging notification into zero, one or two MessagingEvent values and
 * merges them into one hot shared flow. Each notification is mapped to a small inner flow, and
 * flattenConcat collects these inner flows one after another, so events keep the order of their
 * notifications. With SharingStarted.Eagerly in GlobalScope, the shared flow starts collecting the
 * subscription at once and keeps running whether or not anyone collects it. The default replay of
 * zero means a late collector misses events emitted before it subscribed.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler

import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_realtime_notifications_api.ConversationMessage
import com.torleno.islearn.feature_realtime_notifications_api.GroupChatMessage
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

@FeatureScope
class MessagingRealtimeNotificationsHandler @Inject constructor(
    private val messagingSubscription: IMessagingSubscription
) {

    @ExperimentalCoroutinesApi
    fun getMessagingEventFlow(): SharedFlow<MessagingEvent> =
        messagingSubscription.messagingNotificationFlow.map { messagingEvent: MessagingNotification ->
            flow {
                // Notifications that match no branch fall through to else, leave the inner flow
                // empty and produce no event.
                when (messagingEvent) {
                    is ConversationMessage.UnreadConversationCountChanged -> {
                        // An unread count change only affects the conversation list, so no single
                        // conversation is refreshed.
                        emit(MessagingEvent.UpdateListConversation)
                    }
                    is ConversationMessage.MessageDeleted -> {
                        // A deletion refreshes only the conversation named by the notification's
                        // id.
                        emit(
                            MessagingEvent.UpdateConversation(
                                ConversationId(
                                    messagingEvent.conversationId
                                )
                            )
                        )
                    }
                    is ConversationMessage.MessageEdited -> {
                        // An edit refreshes the affected conversation first and then the list; the
                        // inner flow emits in sequence, so collectors see them in that order.
                        emit(
                            MessagingEvent.UpdateConversation(
                                ConversationId(
                                    messagingEvent.conversationId
                                )
                            )
                        )
                        emit(MessagingEvent.UpdateListConversation)
                    }
                    is ConversationMessage.NewMessages -> {
                        emit(
                            MessagingEvent.UpdateConversation(
                                ConversationId(
                                    messagingEvent.conversationId
                                )
                            )
                        )
                    }
                    is GroupChatMessage.UnreadChatCounterUpdated -> {
                        emit(MessagingEvent.UpdateListConversation)
                    }
                    else -> Unit
                }
            }
        }.flattenConcat()
            .shareIn(scope = GlobalScope, started = SharingStarted.Eagerly)
}
