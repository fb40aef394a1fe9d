/*
 * Hands messaging the content cache folder through messaging's own cache interface.
 */
package com.torleno.islearn.proxy

import com.torleno.islearn.corecontent.repository.file.ContentCacheFilesHolder
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import java.io.File

/**
 * Gives messaging the content cache folder for the attachments it downloads, so they are cleared
 * with the rest of the content cache.
 */
class MessagingFilesCache(private val holder: ContentCacheFilesHolder) : IFilesCache {

    /**
     * Read from the holder on each access, so a changed folder is followed without rebuilding this
     * object.
     */
    override val cacheDirectory: File
        get() = holder.cacheDirectory
}
