package com.torleno.core_download_utils

import kotlinx.coroutines.flow.Flow

/** Downloads a file the user asked to save, reporting its progress. */
class DownloadFileUseCase(private val downloadManager: IAttachmentsDownloadManager) {

    operator fun invoke(fileName: String, url: String): Flow<DownloadState> =
        downloadManager.download(fileName, url)
}
