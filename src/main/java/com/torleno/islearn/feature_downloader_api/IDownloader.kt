package com.torleno.islearn.feature_downloader_api

/**
 * Downloads content files for offline use.
 */
interface IDownloader {
    /** Queues the files of the content item; they download in the background. */
    suspend fun download(contentId: Long)

    /** Stops a queued or running download and drops what it had fetched. */
    suspend fun cancel(contentId: Long)

    /** Removes the item's downloaded files from the device. */
    suspend fun delete(contentId: Long)
}
