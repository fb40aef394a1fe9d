/*
 * Turns the data object of a realtime publication into a conversation or group chat event by its
 * type field, or null when the type is missing or unknown.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.data

import com.torleno.islearn.feature_realtime_notifications_api.ConversationMessage
import com.torleno.islearn.feature_realtime_notifications_api.GroupChatMessage
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import org.json.JSONObject
import javax.inject.Inject

/**
 * Reads a publication's `data` into the event it tells of; kinds the app doesn't know are dropped,
 * since the server may send more of them than this version handles.
 */
class MessagingNotificationMapper @Inject constructor() {

    fun map(data: JSONObject): MessagingNotification? {
        // Both ids are read for every type, though each event uses at most one; a missing
        // conversationId becomes 0 and is not rejected.
        val conversationId = data.optLong(CONVERSATION_ID)
        val chatId = data.optString(CHAT_ID)
        // For example, type messagesRemoved with chatId c1 and messageIds [m1, m2] gives
        // MessagesRemoved(c1, [m1, m2]); type names are matched exactly, so a difference in case
        // falls to null.
        return when (data.optString(TYPE)) {
            "newMessages" -> ConversationMessage.NewMessages(conversationId)
            "messageEdited" -> ConversationMessage.MessageEdited(conversationId)
            "messageDeleted" -> ConversationMessage.MessageDeleted(conversationId)
            "unreadConversationsCountChanged" -> ConversationMessage.UnreadConversationCountChanged
            "currentUserAddedToChat" -> GroupChatMessage.CurrentUserAddedToChat(chatId)
            "currentUserBecameOwner" -> GroupChatMessage.CurrentUserBecameOwner(chatId)
            "currentUserRemovedFromChat" -> GroupChatMessage.CurrentUserRemovedFromChat(chatId)
            "messagesRemoved" -> GroupChatMessage.MessagesRemoved(chatId, data.messageIds())
            "messageAdded" -> GroupChatMessage.MessageAdded(chatId)
            "unreadChatCounterUpdated" -> GroupChatMessage.UnreadChatCounterUpdated
            "chatRemoved" -> GroupChatMessage.ChatRemoved(chatId)
            else -> null
        }
    }

    private fun JSONObject.messageIds(): List<String> {
        // A missing or non-array messageIds gives an empty list rather than failing.
        val ids = optJSONArray(MESSAGE_IDS) ?: return emptyList()
        return (0 until ids.length()).map { ids.getString(it) }
    }

    private companion object {
        const val TYPE = "type"
        const val CONVERSATION_ID = "conversationId"
        const val CHAT_ID = "chatId"
        const val MESSAGE_IDS = "messageIds"
    }
}
