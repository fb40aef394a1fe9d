package com.torleno.islearn.feature_downloader_api

import java.io.File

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

    /** The item's files on the device, by name; none till its download has finished. */
    fun downloadedFiles(contentId: Long): List<File>
}
