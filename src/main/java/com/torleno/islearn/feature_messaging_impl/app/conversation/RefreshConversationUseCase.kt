/*
 * Fetches conversation updates as one suspending call, returning the repository's result unchanged
 * so callers can read it directly.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.withContext

class RefreshConversationUseCase(
    private val repository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(): GetMessagesResult {
        // Runs the repository call on the provider's IO context, so callers can invoke this from
        // the main thread without blocking it.
        return withContext(coroutineContextProvider.io) {
            repository.getUpdates()
        }
    }
}
