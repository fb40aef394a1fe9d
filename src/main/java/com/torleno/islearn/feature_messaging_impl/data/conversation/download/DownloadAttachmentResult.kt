/*
 * Outcome of starting an attachment download: either a flow of download states to collect, or the
 * error that stopped it.
 */
package com.torleno.islearn.feature_messaging_impl.data.conversation.download

import com.torleno.core_download_utils.DownloadState

import kotlinx.coroutines.flow.Flow

sealed class DownloadAttachmentResult {

    class Downloading(
        val downloadingState: Flow<DownloadState>
    ) : DownloadAttachmentResult()

    class Error(
        val errorType: GetAttachmentUrlError
    ) : DownloadAttachmentResult()

}
