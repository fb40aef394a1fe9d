/*
 * Declares a suspending remote call that replaces the text of one message, found by chat id and
 * message id, and returns ApiResult<Unit>.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

import com.torleno.islearn.feature_messaging_common.domain.ChatId

import com.torleno.islearn.coreremote.result.ApiResult

interface IEditMessageGateway {
    suspend fun editMessage(
        chatId: ChatId,
        messageId: ChatMessageId,
        text: String,
    ): ApiResult<Unit>
}
