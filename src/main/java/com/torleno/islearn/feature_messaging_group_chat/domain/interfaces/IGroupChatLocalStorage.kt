/*
 * Declares local storage operations for group chats, keyed by ChatId: deleting a whole chat,
 * removing a batch of messages, or replacing one stored message.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

interface IGroupChatLocalStorage {
    fun deleteChat(chatId: ChatId)
    fun removeMessages(chatId: ChatId, messageIds: List<ChatMessageId>)
    fun updateMessage(chatId: ChatId, message: ChatMessage)
}
