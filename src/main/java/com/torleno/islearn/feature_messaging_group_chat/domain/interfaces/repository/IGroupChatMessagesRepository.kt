/*
 * Declares local message storage keyed by String chat id: a flow of a chat's messages, plus
 * writes, clearing, and a page lookup.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import kotlinx.coroutines.flow.Flow

interface IGroupChatMessagesRepository {
    fun observeMessages(chatId: String): Flow<List<ChatMessage>>
    /**
     * Given an optional startPageId, returns a nullable ChatMessageId, the type
     * IGetMessagesGateway.getNextPage takes as lastMessageId.
     */
    fun getPageLastMessageId(chatId: String, startPageId: String?): ChatMessageId?
    fun updateMessages(chatId: String, messages: List<ChatMessage>)
    fun clearMessages(chatId: String)
}
