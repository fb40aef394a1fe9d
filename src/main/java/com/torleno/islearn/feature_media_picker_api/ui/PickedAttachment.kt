package com.torleno.islearn.feature_media_picker_api.ui

/**
 * An attachment picked for a message, as the list under the input shows it.
 */
data class PickedAttachment(
    val internalId: AttachmentId,
    val source: PickedAttachmentSource,
    val type: AttachmentType,
    val uploadState: AttachmentUploadState,
    val name: String,
    val nameWithoutExtension: String,
    val extension: String
)
