/*
 * Keeps downloaded documents under a per-material subfolder of the app's files directory and
 * removes them all at once. save and clear both work through the same computed folder. The Context
 * supplies both the storage root and the content resolver that reads sources.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import android.content.Context
import android.net.Uri
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import java.io.File
import javax.inject.Inject

/**
 * Downloaded knowledge base documents live in one folder of the app's own storage, so they can be
 * dropped together.
 */
class KnowledgeBaseFileManager @Inject constructor(
    private val context: Context,
) {
    /**
     * Recomputed from context.filesDir on each access rather than stored.
     */
    private val directory: File
        get() = File(context.filesDir, DIRECTORY)

    /**
     * Copies a downloaded document to knowledge_base/<material id>/<name>, replacing an earlier
     * copy, so two materials with one name don't overwrite each other.
     */
    fun save(id: MaterialId, name: String, source: Uri): File {
        val file = File(File(directory, id), name)
        // Creates knowledge_base and the material folder when they are missing. Its Boolean result
        // is not checked.
        file.parentFile!!.mkdirs()
        // A null stream from the resolver becomes an IllegalStateException whose message names the
        // Uri.
        val input = checkNotNull(context.contentResolver.openInputStream(source)) { "cannot read $source" }
        // use closes both streams even when copying throws. Opening the output stream truncates
        // any earlier file at that path.
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }

    fun clear() {
        // Removes every material's copy at once. A missing folder does not throw, and the Boolean
        // result is dropped.
        directory.deleteRecursively()
    }

    private companion object {
        const val DIRECTORY = "knowledge_base"
    }
}
