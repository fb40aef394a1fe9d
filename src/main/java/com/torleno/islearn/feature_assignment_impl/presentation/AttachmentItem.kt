package com.torleno.islearn.feature_assignment_impl.presentation

import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState

/** An attachment as a row shows it: its name, its picture when it has one, and how far it was sent. */
data class AttachmentItem(
    val id: Long,
    val title: String,
    val previewUrl: String?,
    val sendState: AttachmentSendState,
    val uploadProgress: Int,
)
