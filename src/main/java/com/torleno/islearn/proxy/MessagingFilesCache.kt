package com.torleno.islearn.proxy

import com.torleno.islearn.corecontent.repository.file.ContentCacheFilesHolder
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import java.io.File

/**
 * Messaging keeps the copies of files it sends in the content cache folder, so they live and are
 * cleared with the rest of the app's cached content.
 */
class MessagingFilesCache(private val contentCacheFilesHolder: ContentCacheFilesHolder) : IFilesCache {

    override val cacheDirectory: File
        get() = contentCacheFilesHolder.cacheDirectory
}
