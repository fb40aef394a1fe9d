/*
 * Wipes locally stored group chat data behind the IClearGroupChatDataUseCase contract. It runs
 * synchronously on the caller's thread, with no coroutine context switch.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.feature_messaging_api.IClearGroupChatDataUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearChatsRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearMessagesRepository
import javax.inject.Inject

class ClearGroupChatDataUseCase @Inject constructor(
    private val repository: IClearChatsRepository,
    private val messagesRepository: IClearMessagesRepository
) : IClearGroupChatDataUseCase {

    override fun invoke() {
        // Chats are cleared first, then messages, one after the other.
        repository.clearAll()
        messagesRepository.clearAll()
    }
}
