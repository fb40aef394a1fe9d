/*
 * Hands the chat id and message text straight to the send-message gateway and returns its result
 * as is, with no validation, mapping or context switch of its own.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ISendMessageGateway

import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val gateway: ISendMessageGateway
) {

    suspend operator fun invoke(chatId: ChatId, text: String) : ApiResult<Unit> {
        return gateway.sendMessage(chatId, text)
    }

}
