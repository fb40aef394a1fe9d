/*
 * Local holds a file path on the device, and Remote holds the server's attachment id.
 */
package com.torleno.islearn.feature_media_picker_api.ui

/**
 * Where a picked attachment's file is: on the device, still to upload, or already on the server.
 */
sealed interface PickedAttachmentSource {

    data class Local(val path: String) : PickedAttachmentSource

    data class Remote(val id: AttachmentId) : PickedAttachmentSource
}
