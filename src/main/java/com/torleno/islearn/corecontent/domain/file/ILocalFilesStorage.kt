package com.torleno.islearn.corecontent.domain.file

import com.torleno.islearn.feature_downloader_api.domain.FileKey
import java.io.File

/** Files the app keeps for content and attachments, looked up by what they belong to. */
interface ILocalFilesStorage {
    /** The stored file, or null when none was saved under that key. */
    fun getFile(key: FileKey): File?

    /** Keeps a copy of [source] under [key], replacing what was kept there; returns the copy. */
    fun saveFile(key: FileKey, source: File): File
}
