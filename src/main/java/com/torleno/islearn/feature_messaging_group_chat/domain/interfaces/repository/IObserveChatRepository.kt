/*
 * Declares local observation of group chat summaries: one flow listing all chats from
 * observeMyChats, and one flow for a single chat by id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import kotlinx.coroutines.flow.Flow

interface IObserveChatRepository {
    fun observeMyChats(): Flow<List<GroupChatSummary>>
    fun observe(chatId: ChatId): Flow<GroupChatSummary>
}
