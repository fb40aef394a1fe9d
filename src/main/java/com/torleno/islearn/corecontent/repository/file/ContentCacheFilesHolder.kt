/*
 * Gives the path of one fixed folder inside the provider's cache directory.
 */
package com.torleno.islearn.corecontent.repository.file

import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import java.io.File

/**
 * The cache folder for copies of content files made while they are sent or opened. The folder is
 * made on first use; a failure to make it is logged and the path is still given, so the caller's
 * own file operation reports the error.
 */
class ContentCacheFilesHolder(
    private val filesProvider: FilesProvider,
    private val analyticsLogger: IAnalyticsLogger,
) {
    /**
     * The path is worked out on every read, so a folder removed between reads is made again on the
     * next one. isDirectory is checked first so that mkdirs runs only when the folder is missing.
     */
    val cacheDirectory: File
        get() = File(filesProvider.cacheDirectory, CACHE_FOLDER).also { directory ->
            if (!directory.isDirectory && !directory.mkdirs()) {
                analyticsLogger.log(IllegalStateException("Can't create ${directory.path}"))
            }
        }

    private companion object {
        const val CACHE_FOLDER = "content_cache"
    }
}
