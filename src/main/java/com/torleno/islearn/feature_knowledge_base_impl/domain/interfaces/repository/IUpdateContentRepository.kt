/*
 * Write side for one item's own details, folder or material alike.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent

interface IUpdateContentRepository {
    /** Stores one folder's or material's own details (name, path, share link). */
    suspend fun updateContent(content: KbContent)
}
