/*
 * Transfers ownership of a group chat. The gateway call runs on the IO context, and the local
 * repository records the new owner only after a Success result. The gateway's ApiResult is passed
 * back as is.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IChangeOwnerGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatChangeOwnerRepository
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ChangeOwnerUseCase @Inject constructor(
    private val gateway: IChangeOwnerGateway,
    private val repository: IChatChangeOwnerRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(
        chatId: ChatId,
        ownerId: String
    ): ApiResult<Unit> = withContext(coroutineContextProvider.io) {
        val result = gateway.changeOwner(chatId, ownerId)

        if (result is ApiResult.Success) {
            // The gateway takes the raw ownerId string, while the repository needs it wrapped in
            // ChatMemberId.
            repository.changeOwner(chatId, ChatMemberId(ownerId))
        }

        return@withContext result
    }
}
