/*
 * Defines the realtime messaging events that drive chat updates. Every event except
 * RefreshChatList carries the ChatId it concerns; RefreshChatList is a singleton object.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.realtime

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

interface MessagingEvent {
    data class AddCurrentUserToChat(val chatId: ChatId) : MessagingEvent

    data class SetCurrentUserOwner(val chatId: ChatId) : MessagingEvent

    data class RemoveCurrentUserFromChat(val chatId: ChatId) : MessagingEvent

    object RefreshChatList : MessagingEvent

    data class RemoveChat(val chatId: ChatId) : MessagingEvent

    data class RefreshChat(val chatId: ChatId) : MessagingEvent

    /**
     * One event names several messages in the same chat.
     */
    data class RemoveMessages(
        val chatId: ChatId,
        val messageIds: List<ChatMessageId>
    ) : MessagingEvent
}
