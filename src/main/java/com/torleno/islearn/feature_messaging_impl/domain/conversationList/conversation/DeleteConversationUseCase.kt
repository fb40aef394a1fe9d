/*
 * Suspends the caller while the repository deletes the conversation on the io context from
 * CoroutineContextProvider, then resumes on the caller's context with the repository's result
 * unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Deletes a conversation on the server and then from the stored list; the request blocks, so it
 * runs on the io context.
 */
class DeleteConversationUseCase @Inject constructor(
    private val repository: ConversationListRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    suspend operator fun invoke(conversationId: ConversationId): DeleteConversationResult =
        withContext(coroutineContextProvider.io) {
            // An exception thrown here leaves withContext and reaches the caller; this class does
            // not map it to a result.
            repository.deleteConversation(conversationId)
        }
}
