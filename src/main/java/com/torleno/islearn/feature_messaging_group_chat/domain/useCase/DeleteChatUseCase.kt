/*
 * Deletes a chat through the gateway on the io context and, only if that succeeds, removes it
 * through the repository as well. The caller receives the gateway's result, whether success or
 * error.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class DeleteChatUseCase @Inject constructor(
    private val gateway: IDeleteChatGateway,
    private val repository: IChatDeletionRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(chatId: ChatId): ApiResult<Unit> {

        return withContext(coroutineContextProvider.io) {
            val result = gateway.deleteChat(chatId = chatId)

            if (result is ApiResult.Success)
                // Skipped on error, so a failed deletion leaves the repository unchanged.
                repository.deleteChat(chatId = chatId)

            result
        }
    }
}
