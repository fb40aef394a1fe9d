/*
 * Deletes a message by passing it to the conversation repository, with the call moved onto the
 * provider's IO context.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import com.torleno.islearn.feature_messaging_impl.domain.Message
import kotlinx.coroutines.withContext

internal class DeleteMessageUseCase(
    private val repository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * The return type is inferred from repository.deleteMessage, so its result reaches the caller
     * unchanged.
     */
    suspend operator fun invoke(message: Message) = withContext(coroutineContextProvider.io) {
        repository.deleteMessage(message)
    }
}
