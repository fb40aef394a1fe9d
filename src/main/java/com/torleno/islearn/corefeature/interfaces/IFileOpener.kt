/*
 * Both methods return nothing, so a caller learns of no outcome; open takes a File, the other only
 * a path string.
 */
package com.torleno.islearn.corefeature.interfaces

import java.io.File

/**
 * Opens a downloaded or attached file in another app that can show it.
 */
interface IFileOpener {

    fun open(file: File)

    /**
     * For files in storage other apps can't be granted (the content store): a copy in the shared
     * cache is opened instead.
     */
    fun openWithCopyToCache(filePath: String)
}
