/*
 * Saves and finds files by a key's type and id. Lookups match on the name without its extension,
 * so callers never need to know the extension.
 */
package com.torleno.islearn.corecontent.repository.file

import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.feature_downloader_api.domain.FileKey
import java.io.File

/**
 * Keeps files under the app's files folder, one folder per file type, each file named by its
 * owner's id with its own extension kept (`content/new_attachment/42.jpg`): the extension tells
 * how to open it, and other files in the folder (such as upload copies) never match an id.
 */
class LocalFileStorage(private val filesProvider: FilesProvider) : ILocalFilesStorage {

    override fun getFile(key: FileKey): File? {
        val name = key.id.toString()
        // A folder not yet made lists as null, which gives null. Example: id 42 matches 42.jpg but
        // not 42.part.jpg, whose name without extension is 42.part.
        return typeDirectory(key).listFiles()?.firstOrNull { it.isFile && it.nameWithoutExtension == name }
    }

    override fun saveFile(key: FileKey, source: File): File {
        // The old file is removed first so that, when 42.jpg is replaced by a .png, it doesn't
        // stay beside 42.png and leave getFile with two matches.
        getFile(key)?.delete()
        val name = if (source.extension.isEmpty()) key.id.toString() else "${key.id}.${source.extension}"
        return source.copyTo(File(typeDirectory(key).apply { mkdirs() }, name), overwrite = true)
    }

    /** Deletes the files of every type: they were saved for the signed-in user. */
    fun clear() {
        // Removes every type folder at once; the next saveFile makes its folder again.
        File(filesProvider.filesDirectory, ROOT_FOLDER).deleteRecursively()
    }

    private fun typeDirectory(key: FileKey) =
        File(File(filesProvider.filesDirectory, ROOT_FOLDER), key.type.name.lowercase())

    private companion object {
        const val ROOT_FOLDER = "content"
    }
}
