/*
 * The device-side record of assignment attachments and sent attempts. Updates write each
 * attachment's server file id and its send state as the upload goes on.
 */
package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import kotlinx.coroutines.flow.Flow

/**
 * The attachments kept on the device for assignments, with how far each got to the server, and
 * the attempts sent from it.
 */
interface ILocalAssignmentStorage {
    /**
     * Filters by link type, so the draft attachments and the sent-attempt attachments of one
     * assignment come back separately; courseId may be null.
     */
    fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType): List<Attachment>

    fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long)

    fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int)

    /** The assignment's sent attempts, oldest first, kept current as attempts are sent. */
    fun getAttemptsFlow(contentId: Long, courseId: Long?): Flow<List<Attempt>>

    fun getAttempt(attemptId: Long): Attempt?
}
