/*
 * Marks the current conversation's messages as read through the repository, on the io context.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.withContext

internal class MarkMessagesAsReadUseCase(
    private val repository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    suspend operator fun invoke(unreadCount: Int) = withContext(coroutineContextProvider.io) {
        // Skips the repository call when unreadCount is zero or negative; for example, 0 unread
        // sends nothing.
        if (unreadCount > 0) {
            repository.markMessagesAsRead()
        }
    }
}
