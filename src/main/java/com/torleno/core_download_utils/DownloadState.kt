package com.torleno.core_download_utils

import android.net.Uri

/** How a file download stands; each download's flow ends with [Complete] or [Error]. */
sealed class DownloadState {
    object Started : DownloadState()

    /** [fileId] is the id that cancels this download. */
    class InProgress(val fileId: Long, val progress: Progress) : DownloadState()

    /** [uri] is the downloaded file on the device. */
    class Complete(val progress: Progress, val uri: Uri) : DownloadState()

    class Error(val errorType: GetAttachmentError) : DownloadState()

    data class Progress(val bytesDownloaded: Long, val bytesTotal: Long)
}
