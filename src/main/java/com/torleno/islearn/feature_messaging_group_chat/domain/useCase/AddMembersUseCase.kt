/*
 * Adds members to a group chat by calling the remote gateway first, on the IO context from
 * coroutineContextProvider. Only when that call returns Success does it write the new members to
 * the local repository. The gateway's ApiResult is returned unchanged either way, so on failure
 * callers see the error and local state stays as it was.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IAddChatMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatAddMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AddMembersUseCase @Inject constructor(
    private val gateway: IAddChatMembersGateway,
    private val repository: IChatAddMembersRepository,
    private val chatMembersProvider: ChatMembersProvider,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(
        chatId: ChatId,
        memberIds: List<String>,
        isFromDashboard: Boolean
    ): ApiResult<Unit> = withContext(coroutineContextProvider.io) {
        val result = gateway.addMembers(chatId, memberIds, isFromDashboard)

        if (result is ApiResult.Success) {
            // The repository receives chatMembersProvider.selected, not memberIds. Local data is
            // therefore correct only if the provider's selection matches the ids just sent to the
            // gateway.
            repository.addMembers(chatId, chatMembersProvider.selected)
        }

        return@withContext result
    }
}
