/*
 * Defines the closed set of user intents the knowledge base screen can send, from refresh and
 * section collapsing to navigation and download control. Intents without data are singleton
 * objects, and those carrying ids, names or states are data classes that compare by their fields.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState

internal sealed interface KnowledgeBaseAction {

    data class SetFragmentActive(val isActive: Boolean) : KnowledgeBaseAction

    object Refresh : KnowledgeBaseAction

    /**
     * The state defaults to null when the sender gives no explicit collapsibility value.
     */
    data class ToggleRecentMaterials(
        val state: CollapsibilityState? = null
    ) : KnowledgeBaseAction

    data class ToggleBookmarks(
        val state: CollapsibilityState? = null
    ) : KnowledgeBaseAction

    data class OpenWorkspace(val id: FolderId, val folderName: String) : KnowledgeBaseAction

    data class OpenMaterial(val id: MaterialId) : KnowledgeBaseAction
    data class StopDownloadMaterial(val id: MaterialId) : KnowledgeBaseAction
    object OpenDownloads : KnowledgeBaseAction
    object OpenSearch : KnowledgeBaseAction
    object Back : KnowledgeBaseAction
}
