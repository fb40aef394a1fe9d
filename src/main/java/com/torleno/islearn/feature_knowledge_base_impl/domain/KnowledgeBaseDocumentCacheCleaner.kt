/*
 * Wipes the saved knowledge base documents, then every download record, in one suspend call.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Deletes the downloaded documents when the app's saved files are cleared, and forgets their
 * downloads, so no list shows a material as downloaded without its file.
 */
class KnowledgeBaseDocumentCacheCleaner @Inject constructor(
    private val repository: IDownloadContentRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val fileManager: KnowledgeBaseFileManager,
) {
    /**
     * Switching to the io context lets callers invoke clear from the main thread. Files go first:
     * if fileManager.clear throws, removeAllDownloads is never reached and the records stay as
     * they were.
     */
    suspend fun clear() = withContext(coroutineContextProvider.io) {
        fileManager.clear()
        repository.removeAllDownloads()
    }
}
