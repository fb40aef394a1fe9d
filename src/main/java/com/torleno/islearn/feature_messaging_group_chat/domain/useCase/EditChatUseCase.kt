/*
 * Changes a chat's name and description by sending the change through the gateway on the io
 * context. The same name and description are copied into the repository only after the gateway
 * reports success. The gateway's result is returned as is.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatEditionRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class EditChatUseCase @Inject constructor(
    private val gateway: IEditChatGateway,
    private val repository: IChatEditionRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(
        chatId: ChatId,
        name: String,
        description: String
    ): ApiResult<Unit> {

        return withContext(coroutineContextProvider.io) {
            val result = gateway.editChat(
                chatId = chatId,
                name = name,
                description = description
            )

            // On error the repository keeps its previous name and description, so values the
            // gateway rejected are not written to it.
            if (result is ApiResult.Success)
                repository.editChat(
                    chatId = chatId,
                    name = name,
                    description = description
                )

            result
        }
    }
}
