/*
 * Removes a member from a group chat on the server and mirrors the removal in local storage only
 * when the server call succeeds, with both steps on the IO context. The remote result is returned
 * unchanged either way, so callers see server errors and the local data is left untouched on
 * failure.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IExcludeMemberGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatExcludeMemberRepository
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.EmployeeId as UserId
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ExcludeMemberUseCase @Inject constructor(
    private val gateway: IExcludeMemberGateway,
    private val repository: IChatExcludeMemberRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(chatId: ChatId, memberId: UserId): ApiResult<Unit> {
        return withContext(coroutineContextProvider.io) {
            val result = gateway.excludeMember(chatId, memberId)
            if (result is ApiResult.Success) {
                // The repository keys members by ChatMemberId, so the user id is wrapped before
                // the local removal.
                repository.excludeMember(chatId, ChatMemberId(memberId))
            }
            result
        }
    }
}
