/*
 * Folds each KnowledgeBaseResult into a new KnowledgeBaseState by copy, changing only the field
 * that result concerns. Results that affect the item list go through the injected preparer, which
 * keeps the latest content and section states between calls. Because of that stored state, reduce
 * must run in result order, and its output depends on earlier results as well as on the current
 * state and result.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import javax.inject.Inject

internal class KnowledgeBaseReducer
@Inject constructor(
    private val knowledgeBaseMainPageItemsPreparer: KnowledgeBaseMainPageItemsPreparer
) : IReducer<KnowledgeBaseResult, KnowledgeBaseState> {

    override fun KnowledgeBaseState.reduce(
        result: KnowledgeBaseResult
    ): KnowledgeBaseState =
        when (result) {
            is KnowledgeBaseResult.SetPlaceholders -> copy(
                items = knowledgeBaseMainPageItemsPreparer.getPlaceholders()
            )
            is KnowledgeBaseResult.SetScreen -> copy(screen = result.screen)
            is KnowledgeBaseResult.UpdateContent -> copy(
                items = knowledgeBaseMainPageItemsPreparer.updateAndMap(
                    workspaces = result.workspaces,
                    recentContent = result.recentContent,
                    bookmarks = result.bookmarks,
                    recentMaterialsState = result.recentMaterialsState,
                    bookmarksState = result.bookmarksState
                )
            )
            is KnowledgeBaseResult.SetRefreshing -> copy(isRefreshing = result.isRefreshing)
            is KnowledgeBaseResult.ToggleRecentMaterials -> copy(
                items = knowledgeBaseMainPageItemsPreparer.toggleRecentMaterialsState(result.state)
            )
            is KnowledgeBaseResult.ToggleBookmarks -> copy(
                items = knowledgeBaseMainPageItemsPreparer.toggleBookmarksState(result.state)
            )
        }
}
