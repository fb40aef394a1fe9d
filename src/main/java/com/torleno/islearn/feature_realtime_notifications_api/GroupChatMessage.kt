/*
 * Group chat events built by the mapper; all but the counter update name the chat by a string id.
 */
package com.torleno.islearn.feature_realtime_notifications_api

/**
 * Events of group chats; the group chat feature maps each kind to one event, so the set is closed.
 */
sealed interface GroupChatMessage : MessagingNotification {

    data class CurrentUserAddedToChat(val chatId: String) : GroupChatMessage

    data class CurrentUserBecameOwner(val chatId: String) : GroupChatMessage

    data class CurrentUserRemovedFromChat(val chatId: String) : GroupChatMessage

    /**
     * The only event with a list; the mapper gives an empty list when the publication names no
     * messages.
     */
    data class MessagesRemoved(val chatId: String, val messageIds: List<String>) : GroupChatMessage

    data class MessageAdded(val chatId: String) : GroupChatMessage

    object UnreadChatCounterUpdated : GroupChatMessage

    data class ChatRemoved(val chatId: String) : GroupChatMessage
}
