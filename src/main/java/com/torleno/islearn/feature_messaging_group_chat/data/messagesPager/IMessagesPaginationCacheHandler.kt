/*
 * Contract that MessagesDataSource uses to record the pagination position, look up a cached page
 * boundary message for a chat, and store each loaded batch of messages.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

interface IMessagesPaginationCacheHandler {
    fun setPageToken(token: MessagesProvider.PageToken)
    suspend fun getPageLastMessageId(chatId: ChatId, id: ChatMessageId?): ChatMessageId?
    suspend fun update(chatId: ChatId, messages: List<ChatMessage>)
}
