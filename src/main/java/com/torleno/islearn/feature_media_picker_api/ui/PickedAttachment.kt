package com.torleno.islearn.feature_media_picker_api.ui

/**
 * A server-side attachment id: handed out when an upload address is made, or kept by a message.
 */
@JvmInline
value class AttachmentId(val uid: String)

/**
 * The kind of file, told from its name's extension; it picks the icon a file is shown with.
 */
enum class AttachmentType {
    IMAGE, VIDEO, AUDIO, DOC, HTML, TABLE, PRESENTATION, PDF, ZIP, URL, QUIZ, DIALOG, UNKNOWN,
}

/**
 * Where a picked file lives: on the device (it must be uploaded) or already on the server (a
 * message being edited keeps it by id).
 */
sealed interface PickedAttachmentSource {
    data class Local(val path: String) : PickedAttachmentSource

    data class Remote(val id: AttachmentId) : PickedAttachmentSource
}

/**
 * How far a picked file's upload has got; [InProgress] holds the share sent, 0 to 1.
 */
sealed interface AttachmentUploadState {
    object NotStarted : AttachmentUploadState

    object InQueue : AttachmentUploadState

    data class InProgress(val progress: Float) : AttachmentUploadState

    object Complete : AttachmentUploadState
}

/**
 * A file picked for a message, with its upload state as the message is sent.
 */
data class PickedAttachment(
    val id: AttachmentId,
    val source: PickedAttachmentSource,
    val type: AttachmentType,
    val uploadState: AttachmentUploadState,
    val name: String,
    val nameWithoutExtension: String,
    val extension: String,
)
