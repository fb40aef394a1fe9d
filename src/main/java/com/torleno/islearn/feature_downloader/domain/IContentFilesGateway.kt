/*
 * Declares the file model and the blocking server calls that ContentDownloader runs on its IO
 * scope. A thrown exception there becomes a failed item, and a cancellation thrown from onBytes
 * becomes a stop.
 */
package com.torleno.islearn.feature_downloader.domain

import java.io.File

/** A file of a content item as the server lists it; [url] is where it is fetched from. */
data class ContentFile(val name: String, val size: Long, val url: String)

/** The learning server's content files, asked for as the signed-in user. Calls block and throw on failure. */
interface IContentFilesGateway {
    fun getFiles(contentId: Long): List<ContentFile>

    /** Writes the file into [target], telling [onBytes] how much has arrived; [onBytes] may throw to stop. */
    fun download(file: ContentFile, target: File, onBytes: (Long) -> Unit)
}
