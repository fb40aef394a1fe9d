/*
 * Fetches the changes to one chat made since its last stored modification time, maps the raw
 * response, makes sure the authors of changed messages are known locally, and then stores the
 * changes. The work runs on the IO context. If the modification time is missing or the gateway
 * fails, it returns early with an error and stores nothing.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetChatUpdatesGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RefreshChatUseCase @Inject constructor(
    private val gateway: IGetChatUpdatesGateway,
    private val repository: IChatsUpdatesRepository,
    private val mapper: JsonDataMapper,
    private val refreshGroupChatMembers: RefreshGroupChatMembersUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(chatId: ChatId): ApiResult<Unit> = withContext(coroutineContextProvider.io) {
        val lastChatModificationTime = repository.getChatLastModificationTime(chatId)
            ?: return@withContext ApiResult.Error(ApiResult.ErrorType.Unknown)
        // A gateway Error is passed back unchanged, so callers see the remote error type rather
        // than Unknown.
        val updates = when (val result = gateway.getChatUpdates(chatId, lastChatModificationTime)) {
            is ApiResult.Success -> mapper.map(result.data)
            is ApiResult.Error -> return@withContext result
        }

        // Make sure authors of the updated messages are known before storing the updates
        val membersIds = updates.updatedMessages.map { it.memberId }
        // The map has a single entry: this chat mapped to the author ids of every updated message,
        // with duplicates kept.
        val membersRefreshInput = mapOf(chatId to membersIds)
        // This call suspends until any member refresh finishes, so the updates are stored only
        // after their authors have been loaded.
        refreshGroupChatMembers(membersRefreshInput)

        repository.updateChat(updates)
        ApiResult.Success(Unit)
    }
}
