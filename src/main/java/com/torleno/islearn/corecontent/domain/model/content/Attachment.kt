package com.torleno.islearn.corecontent.domain.model.content

import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState

/**
 * A file the learner attached to an assignment attempt. [id] is the local id that also names the
 * stored file; [fileId] is the server's id, set once the file has been uploaded.
 */
data class Attachment(
    val id: Long,
    val fileId: Long?,
    val title: String,
    val fileSize: Long,
    val sendState: AttachmentSendState,
    val uploadProgress: Int,
)
