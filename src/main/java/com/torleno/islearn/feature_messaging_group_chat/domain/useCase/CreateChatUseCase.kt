/*
 * Creates a group chat by calling the gateway first, on the provider's io context. Only when that
 * call succeeds does it record the chat through the repository, using the identifier the gateway
 * returned. An error result from the gateway is passed straight back and the repository is not
 * touched.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ICreateChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

class CreateChatUseCase @Inject constructor(
    private val gateway: ICreateChatGateway,
    private val repository: IChatCreationRepository,
    private val chatMembersProvider: ChatMembersProvider,
    private val coroutineContextProvider: CoroutineContextProvider
) {
    suspend operator fun invoke(data: ChatCreationData): ApiResult<ChatId> {
        return withContext(coroutineContextProvider.io) {

            val createChatResult = gateway.createChat(data)

            when (createChatResult) {
                is ApiResult.Success -> {

                    // Members come from chatMembersProvider.selected at the moment of this call,
                    // not from data, so the selection must be set before invoking. An exception
                    // here surfaces after the gateway has already succeeded.
                    repository.createChat(
                        chatId = ChatId(createChatResult.data.chatId),
                        name = data.name,
                        description = data.description,
                        members = chatMembersProvider.selected
                    )

                    // The identifier returned is the one from the gateway response, not anything
                    // taken from data.
                    ApiResult.Success(
                        data = ChatId(createChatResult.data.chatId)
                    )
                }

                is ApiResult.Error -> createChatResult
            }

        }
    }
}
