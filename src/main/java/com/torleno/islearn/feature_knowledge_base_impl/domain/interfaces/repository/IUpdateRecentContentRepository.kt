/*
 * Write side for the stored list of recent materials, taking the whole list at once.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial

interface IUpdateRecentContentRepository {
    /** Replaces the stored recent materials, keeping the server's order. */
    suspend fun updateRecentContent(recentContent: List<RecentMaterial>)
}
