/*
 * Gives the two root folders for content files and for the cache.
 */
package com.torleno.islearn.corecontent.domain.file

import java.io.File

/** The folders the app keeps its content files and its cache in. */
interface FilesProvider {
    val filesDirectory: File

    val cacheDirectory: File
}
