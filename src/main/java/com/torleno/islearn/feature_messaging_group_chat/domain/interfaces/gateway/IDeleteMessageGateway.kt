/*
 * Declares a suspending remote call that deletes one message in a chat, and it requires both the
 * chat id and the message id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IDeleteMessageGateway {
    suspend fun deleteMessage(chatId: ChatId, messageId: ChatMessageId): ApiResult<Unit>
}
