package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import android.content.Context
import java.io.File
import javax.inject.Inject

/**
 * Downloaded knowledge base documents live in one folder of the app's own storage, so they can be
 * dropped together.
 */
class KnowledgeBaseFileManager @Inject constructor(
    private val context: Context,
) {
    private val directory: File
        get() = File(context.filesDir, DIRECTORY)

    fun clear() {
        directory.deleteRecursively()
    }

    private companion object {
        const val DIRECTORY = "knowledge_base"
    }
}
