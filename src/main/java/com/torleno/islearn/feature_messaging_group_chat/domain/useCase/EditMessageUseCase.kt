/*
 * Edits the text of a message in a group chat, passing the chat id, message id and new text to the
 * gateway on the io context. Only a success result leads to the repository storing the new text.
 * Whatever the gateway returned is handed back.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId as MessageId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditMessageGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class EditMessageUseCase @Inject constructor(
    private val gateway: IEditMessageGateway,
    private val repository: IGroupChatEditMessageRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(
        chatId: ChatId,
        messageId: MessageId,
        text: String
    ): ApiResult<Unit> {

        return withContext(coroutineContextProvider.io) {
            val result = gateway.editMessage(
                chatId = chatId,
                messageId = messageId,
                text = text
            )

            if (result is ApiResult.Success)
                // Keyed by the raw message id value alone; the chat id is used only for the
                // gateway call.
                repository.editMessage(
                    messageId = messageId.value,
                    text = text
                )

            result
        }
    }

}
