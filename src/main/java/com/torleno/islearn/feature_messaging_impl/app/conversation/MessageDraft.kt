/*
 * Holds a message being composed: its text, an optional course id, the picked attachments and the
 * ids of attachments already uploaded; a non-null messageId marks an edit of an existing message.
 */
package com.torleno.islearn.feature_messaging_impl.app.conversation

import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_messaging_impl.domain.MessageId

data class MessageDraft(
    val messageId: MessageId?,
    val text: String,
    val courseId: Long? = null,
    val attachments: List<PickedAttachment>,
    val uploadedAttachments: List<AttachmentId> = emptyList()
) {
    /**
     * Returns a copy and leaves this draft unchanged.
     */
    fun withSentAttachments(attachments: List<AttachmentId>): MessageDraft {
        return copy(uploadedAttachments = attachments)
    }

    /**
     * If edited message id is not null
     */
    fun isEdited(): Boolean {
        return messageId != null
    }
}
