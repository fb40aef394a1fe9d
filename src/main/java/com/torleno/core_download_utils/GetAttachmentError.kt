package com.torleno.core_download_utils

/** Why a file could not be downloaded. */
sealed class GetAttachmentError {
    object NoConnection : GetAttachmentError()

    /** Saving to shared storage needs a permission the user has not granted. */
    object PermissionsNeeded : GetAttachmentError()

    /** The download is gone from the system's list: it was cancelled or removed. */
    object NoDownloading : GetAttachmentError()

    object Unknown : GetAttachmentError()
}
