/*
 * Clears the cached knowledge base data first and the downloaded files second. Both run
 * synchronously on the caller's thread, because neither step suspends.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseClearRepository
import javax.inject.Inject

/**
 * Forgets the knowledge base of the user who signs out: the cache and the downloaded documents.
 */
class ClearKnowledgeBaseUseCase @Inject constructor(
    private val repository: IKnowledgeBaseClearRepository,
    private val fileManager: KnowledgeBaseFileManager,
) {
    operator fun invoke() {
        repository.clear()
        // If repository.clear() throws, this line is never reached and the files stay on disk.
        fileManager.clear()
    }
}
