/*
 * Declares the remote operations the conversation layer relies on: loading a conversation by id or
 * updates for a participant, marking messages read up to a given message, sending and deleting
 * messages, and creating attachment URLs, uploading files and looking up download URLs. Every call
 * except uploadAttachment returns a MessagingGatewayResult, while uploadAttachment streams
 * AttachmentUploadProgress values through a Flow.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUploadDataJson
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUrlDraftJson
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import java.io.File
import kotlinx.coroutines.flow.Flow

interface IConversationGateway {
    fun getConversation(conversationId: ConversationId): MessagingGatewayResult<ConversationUpdate>

    /**
     * A null lastModificationTime is allowed, so an update can be requested with no earlier
     * timestamp.
     */
    fun getConversationUpdate(
        participantId: ParticipantId,
        lastModificationTime: Long?
    ): MessagingGatewayResult<ConversationUpdate>

    fun markMessagesAsRead(
        conversationId: ConversationId,
        lastMessageId: MessageId
    ): MessagingGatewayResult<Any>

    fun sendMessage(
        participantId: ParticipantId,
        draft: MessageDraft
    ): MessagingGatewayResult<Any>

    fun createAttachmentUrl(
        uploadRequest: AttachmentUrlDraftJson
    ): MessagingGatewayResult<AttachmentUploadDataJson>

    fun uploadAttachment(
        uploadUrl: String,
        file: File,
    ): Flow<AttachmentUploadProgress>

    fun getAttachmentDownloadUrl(
        attachment: Attachment
    ):  MessagingGatewayResult<String>

    fun deleteMessage(messageId: MessageId): MessagingGatewayResult<Unit>
}
