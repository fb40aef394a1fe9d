package com.torleno.core_download_utils

import kotlinx.coroutines.flow.Flow

/** Downloads files that the user opens or saves into the device's Downloads folder. */
interface IAttachmentsDownloadManager {
    fun download(fileName: String, url: String): Flow<DownloadState>

    fun cancel(fileId: Long)
}
