/*
 * Declares a suspending call that returns a flow of a chat's messages, each emission paired with a
 * MessagesProvider page token.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces

import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import kotlinx.coroutines.flow.Flow

interface IMessagesProvider {
    suspend fun observe(chatId: String): Flow<Pair<MessagesProvider.PageToken, List<ChatMessage>>>
}
