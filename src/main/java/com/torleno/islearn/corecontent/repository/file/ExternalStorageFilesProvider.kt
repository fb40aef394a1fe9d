/*
 * Supplies the two root folders that the content storage builds its paths on.
 */
package com.torleno.islearn.corecontent.repository.file

import android.content.Context
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import java.io.File

/**
 * Keeps content in the app's own folders on external storage, which hold more than internal
 * storage and are removed with the app; when that storage is not mounted the internal folders
 * are used.
 */
class ExternalStorageFilesProvider(private val context: Context) : FilesProvider {

    /**
     * Asked again on each read, so the answer can change as storage is mounted or unmounted. Files
     * written under one root are not seen under the other.
     */
    override val filesDirectory: File
        get() = context.getExternalFilesDir(null) ?: context.filesDir

    override val cacheDirectory: File
        get() = context.externalCacheDir ?: context.cacheDir
}
