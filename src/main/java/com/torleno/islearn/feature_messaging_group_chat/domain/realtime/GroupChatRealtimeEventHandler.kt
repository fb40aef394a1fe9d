/*
 * Turns the realtime notification stream into one shared stream of group chat events. Each
 * notification is wrapped in a small inner flow. That flow emits a mapped event only for
 * GroupChatMessage values, and the inner flows are joined in order before being shared. mapToEvent
 * picks the event for each notification subtype and wraps raw ids in ChatId or ChatMessageId.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.realtime

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_realtime_notifications_api.GroupChatMessage
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@FeatureScope
class GroupChatRealtimeEventHandler @Inject constructor(
    private val messagingSubscription: IMessagingSubscription
) {
    /**
     * The upstream chain is built once, on first read, and shared eagerly in GlobalScope, so all
     * readers share one collection of the subscription, and that collection is not tied to any
     * caller's lifetime.
     */
    val messagingEventFlow: SharedFlow<MessagingEvent> by lazy {
        // With shareIn's default replay of zero, a collector only receives events emitted after it
        // starts collecting.
        messagingSubscription.messagingNotificationFlow
            .map { notification ->
                // Only group chat notifications produce events; others are skipped
                flow {
                    // flattenConcat runs these inner flows one after another, so events keep the
                    // order of their notifications, and a skipped notification contributes an
                    // empty flow.
                    if (notification is GroupChatMessage)
                        emit(mapToEvent(notification))
                }
            }.flattenConcat()
            .shareIn(GlobalScope, SharingStarted.Eagerly)
    }

    private fun mapToEvent(message: GroupChatMessage): MessagingEvent {
        // Used as an expression with no else branch, so it compiles only while every
        // GroupChatMessage subtype is mapped; an unread counter update drops its chat and
        // refreshes the whole list.
        return when (message) {
            is GroupChatMessage.CurrentUserAddedToChat ->
                MessagingEvent.AddCurrentUserToChat(ChatId(message.chatId))
            is GroupChatMessage.CurrentUserBecameOwner ->
                MessagingEvent.SetCurrentUserOwner(ChatId(message.chatId))
            is GroupChatMessage.CurrentUserRemovedFromChat ->
                MessagingEvent.RemoveCurrentUserFromChat(ChatId(message.chatId))
            is GroupChatMessage.MessagesRemoved -> {
                message.toEvent()
            }
            is GroupChatMessage.MessageAdded -> {
                message.toEvent()
            }
            is GroupChatMessage.UnreadChatCounterUpdated -> MessagingEvent.RefreshChatList
            is GroupChatMessage.ChatRemoved -> MessagingEvent.RemoveChat(ChatId(message.chatId))
        }
    }

    /**
     * Keeps the chat id and wraps each raw message id, so two removed ids give a RemoveMessages
     * event with two ChatMessageId values.
     */
    private fun GroupChatMessage.MessagesRemoved.toEvent(): MessagingEvent.RemoveMessages {
        return MessagingEvent.RemoveMessages(
            ChatId(chatId),
            messageIds.map { ChatMessageId(it) }
        )
    }

    /**
     * An added message triggers a refresh of that chat only, and the message content itself is not
     * carried into the event.
     */
    private fun GroupChatMessage.MessageAdded.toEvent(): MessagingEvent.RefreshChat {
        return MessagingEvent.RefreshChat(ChatId(chatId))
    }
}
