package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.withContext

/**
 * Cancels the opening of an attached file, found by its id, through the conversation repository.
 */
class CancelOpeningAttachedFileUseCase constructor(
    private val conversationRepository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(fileId: Long) {
        // The repository call runs on the provider's io context, and withContext suspends the
        // caller until it returns and rethrows any exception it throws.
        withContext(coroutineContextProvider.io) {
            conversationRepository.cancelOpeningAttachedFile(fileId)
        }
    }
}
