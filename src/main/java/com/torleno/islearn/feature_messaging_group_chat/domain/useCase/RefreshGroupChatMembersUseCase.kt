/*
 * For each chat in the input map, checks whether the repository already holds all the listed
 * members, and refreshes that chat's members only if some are missing. Chats are handled one after
 * another on the IO context. An empty map does nothing.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

class RefreshGroupChatMembersUseCase @Inject constructor(
    private val refreshChatMembers: RefreshChatMembersUseCase,
    private val repository: IChatMembersRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : IRefreshGroupChatMembersUseCase {

    override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) {
        withContext(coroutineContextProvider.io) {
            chatIds.forEach { (chatId, memberIds) ->
                if (!repository.containsAllMembers(chatId, memberIds)) {
                    // One absent id is enough to trigger a refresh, and the refresh is requested
                    // for the whole chat rather than for the missing ids.
                    refreshChatMembers(chatId)
                }
            }
        }
    }

}
