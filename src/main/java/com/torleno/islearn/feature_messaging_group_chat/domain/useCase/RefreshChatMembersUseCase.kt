/*
 * Reloads a chat's member list from the server, maps the raw data to domain members and stores
 * them in the local repository, all on the IO context. The caller gets only success or failure,
 * and the mapped members themselves are not returned.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMembersGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RefreshChatMembersUseCase @Inject constructor(
    private val gateway: IGetMembersGateway,
    private val repository: IChatMembersRepository,
    private val dataMapper: JsonDataMapper,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(chatId: ChatId): ApiResult<Unit> {
        return withContext(coroutineContextProvider.io) {
            when (val result = gateway.getMembers(chatId)) {
                is ApiResult.Success -> {
                    val members = dataMapper.map(result.data)
                    // updateMembers runs only on a successful fetch, so a failed fetch leaves the
                    // stored members untouched.
                    repository.updateMembers(chatId, members)
                    ApiResult.Success(Unit)
                }
                is ApiResult.Error -> result
            }
        }
    }
}
