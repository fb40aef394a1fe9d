/*
 * Turns stored attachments into AttachmentItem rows one at a time. Each row's previewUrl comes
 * from GetAttachmentsPreviewUrlUseCase, so mapping suspends and runs the lookups in order, not in
 * parallel.
 */
package com.torleno.islearn.feature_assignment_impl.presentation

import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.feature_assignment_impl.domain.usecase.GetAttachmentsPreviewUrlUseCase

/** Stored attachments as rows; a file too large for a preview keeps its name only. */
class AttachmentMapper(
    private val getPreviewUrl: GetAttachmentsPreviewUrlUseCase,
) {
    /**
     * An empty list maps to an empty list without any lookup.
     */
    suspend fun map(attachments: List<Attachment>): List<AttachmentItem> = attachments.map { attachment ->
        AttachmentItem(
            id = attachment.id,
            title = attachment.title,
            previewUrl = getPreviewUrl(attachment),
            sendState = attachment.sendState,
            uploadProgress = attachment.uploadProgress,
        )
    }
}
