/*
 * Pairs a media picker attachment id and type with its display name.
 */
package com.torleno.islearn.feature_messaging_impl.domain

import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType

data class Attachment(
    val id: AttachmentId,
    val name: String,
    val type: AttachmentType
)
