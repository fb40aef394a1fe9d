package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment

/** The attachments kept on the device for assignments, with how far each got to the server. */
interface ILocalAssignmentStorage {
    fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType): List<Attachment>

    fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long)

    fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int)
}
