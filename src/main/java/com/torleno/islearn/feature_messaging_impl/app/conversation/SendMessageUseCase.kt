/*
 * Sends a message draft as a flow of progress states. The draft's attachments are checked first.
 * Only a draft that passes reaches the repository, whose flow runs on the IO context. A rejected
 * draft gets a single-item flow with an attachment error, and the repository is never called.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class SendMessageUseCase(
    private val repository: ConversationRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val checkAttachmentsSize: CheckAttachmentsSizeUseCase
) {

    operator fun invoke(draft: MessageDraft): Flow<SendMessageProgress> {
        // A true result means the attachments are within the allowed size; false selects the error
        // branch.
        return if (checkAttachmentsSize(draft.attachments)) {
            // flowOn moves only upstream emission to IO, while collection stays in the collector's
            // context.
            repository.sendMessage(draft).flowOn(coroutineContextProvider.io)
        } else {
            flowOf(SendMessageProgress.ErrorSendAttachment(MessagingGatewayError.AttachmentMaxSizeReached))
        }
    }
}
