/*
 * The four upload states. Only InProgress carries data; the other three are singletons compared by
 * identity.
 */
package com.torleno.islearn.feature_media_picker_api.ui

/**
 * Where a picked attachment's upload stands; [InProgress] carries the part sent, 0 to 1.
 */
sealed interface AttachmentUploadState {

    object NotStarted : AttachmentUploadState

    object InQueue : AttachmentUploadState

    data class InProgress(val progress: Float) : AttachmentUploadState

    object Complete : AttachmentUploadState
}
