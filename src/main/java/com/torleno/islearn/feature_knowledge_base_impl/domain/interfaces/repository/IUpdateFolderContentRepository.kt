/*
 * Write side for one folder's listing, keyed by the id inside FolderContent.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent

interface IUpdateFolderContentRepository {
    /** Replaces what is stored as the content of [FolderContent.id]. */
    suspend fun updateFolderContent(content: FolderContent)
}
