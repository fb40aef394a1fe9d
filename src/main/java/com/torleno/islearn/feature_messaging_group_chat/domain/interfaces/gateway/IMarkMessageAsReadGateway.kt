/*
 * Declares a suspending remote call that marks a chat as read with a lastMessageId, which here is
 * required and not nullable.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IMarkMessageAsReadGateway {
    suspend fun markAsRead(chatId: ChatId, lastMessageId: ChatMessageId): ApiResult<Unit>
}
