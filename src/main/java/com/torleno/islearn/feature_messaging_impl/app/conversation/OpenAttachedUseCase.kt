/*
 * Opens an attachment by delegating to ConversationRepository.openAttachment on the io context
 * from CoroutineContextProvider, and hands its DownloadAttachmentResult back unchanged to the
 * suspending caller.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import com.torleno.islearn.feature_messaging_impl.data.conversation.download.DownloadAttachmentResult
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import kotlinx.coroutines.withContext

internal class OpenAttachedUseCase(
    private val conversationRepository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    suspend operator fun invoke(
        attachment: Attachment
    ): DownloadAttachmentResult {
        // Runs the repository call on the io context, so the caller's own dispatcher is not used
        // for it.
        return withContext(coroutineContextProvider.io) {
            conversationRepository.openAttachment(attachment)
        }
    }
}
