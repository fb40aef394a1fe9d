/*
 * Leaves a group chat on the server and deletes the chat from local storage only after the server
 * confirms, running both steps on the IO context.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ILeaveChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LeaveChatUseCase @Inject constructor(
    private val gateway: ILeaveChatGateway,
    private val repository: IChatDeletionRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(chatId: ChatId): ApiResult<Unit> {
        return withContext(coroutineContextProvider.io) {
            val result = gateway.leaveChat(chatId)
            if (result is ApiResult.Success) {
                // Deleting only on success keeps the local chat when the server refuses or fails,
                // and the caller gets the gateway result either way.
                repository.deleteChat(chatId)
            }
            result
        }
    }
}
