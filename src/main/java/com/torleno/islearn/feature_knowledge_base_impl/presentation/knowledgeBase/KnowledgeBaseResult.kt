/*
 * Defines the closed set of results that KnowledgeBaseStore takes as its result type, each naming
 * one change to the knowledge base screen: the screen to show, the refreshing flag, the collapse
 * state of the recent-materials or bookmarks section, new content, or placeholders.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

internal sealed interface KnowledgeBaseResult {
    data class SetScreen(val screen: Screen) : KnowledgeBaseResult
    data class SetRefreshing(val isRefreshing: Boolean) : KnowledgeBaseResult
    /**
     * The state defaults to null, so this result and ToggleBookmarks can be created without naming
     * a collapsibility state.
     */
    data class ToggleRecentMaterials(val state: CollapsibilityState? = null) : KnowledgeBaseResult
    data class ToggleBookmarks(val state: CollapsibilityState? = null) : KnowledgeBaseResult

    // todo: описать свойства
    data class UpdateContent(
        val workspaces: List<Workspace>,
        val recentContent: List<RecentMaterial>,
        val bookmarks: List<KbContent>,
        val recentMaterialsState: CollapsibilityState? = null,
        val bookmarksState: CollapsibilityState? = null
    ) : KnowledgeBaseResult

    object SetPlaceholders : KnowledgeBaseResult
}
