/*
 * Deletes one message of a group chat, calling the gateway first on the io context. The repository
 * is updated only when that call returns success. The gateway's result is returned to the caller
 * either way.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId as MessageId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteMessageGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatDeleteMessageRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class DeleteMessageUseCase @Inject constructor(
    private val gateway: IDeleteMessageGateway,
    private val repository: IGroupChatDeleteMessageRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(
        chatId: ChatId,
        messageId: MessageId
    ): ApiResult<Unit> {

        return withContext(coroutineContextProvider.io) {
            val result = gateway.deleteMessage(
                chatId = chatId,
                messageId = messageId
            )

            if (result is ApiResult.Success)
                // The repository takes only the raw message id value, without the chat id, unlike
                // the gateway call.
                repository.deleteMessage(messageId.value)

            result
        }
    }
}
