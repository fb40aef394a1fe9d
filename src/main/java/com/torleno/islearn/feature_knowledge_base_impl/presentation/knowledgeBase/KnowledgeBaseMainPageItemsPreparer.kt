/*
 * Builds the item list for the knowledge base main page and keeps its inputs between calls, so a
 * toggle can rebuild the list without new data. updateAndMap replaces the stored workspaces,
 * recent materials and bookmarks, and every rebuilding path ends in map, which writes the chosen
 * collapsibility states back before handing everything to ItemsMapper. All calls share this
 * mutable state, so they must come in order from one caller, and getPlaceholders reads the stored
 * states without changing them.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import javax.inject.Inject

internal class KnowledgeBaseMainPageItemsPreparer
@Inject constructor(
    userProvider: IUserProvider,
    private val itemsMapper: ItemsMapper
) {

    // Read once at construction, so a later change to the user's features does not reach this
    // instance.
    private val mIsFeatureBookmarksEnabled = userProvider.features.isKnowledgeBaseBookmarksEnabled
    private var mWorkspaces: List<Workspace> = emptyList()
    private var mRecentContent: List<RecentMaterial> = emptyList()
    private var mBookmarks: List<KbContent> = emptyList()
    // Both states stay NOT_INIT until the first map call stores a concrete value.
    private var mRecentMaterialsState: CollapsibilityState = CollapsibilityState.NOT_INIT
    private var mBookmarksState: CollapsibilityState = CollapsibilityState.NOT_INIT

    fun updateAndMap(
        workspaces: List<Workspace>,
        recentContent: List<RecentMaterial>,
        bookmarks: List<KbContent>,
        recentMaterialsState: CollapsibilityState? = null,
        bookmarksState: CollapsibilityState? = null
    ): List<KbItem> {
        mWorkspaces = workspaces
        mRecentContent = recentContent
        mBookmarks = bookmarks

        // A null argument keeps the state stored by the previous call, so new content does not
        // reset a section the user collapsed.
        return map(
            recentMaterialsState ?: mRecentMaterialsState,
            bookmarksState ?: mBookmarksState
        )
    }

    // With bookmarks enabled, both section titles show their stored states and only strokes follow
    // them. Otherwise the recently viewed title has its arrow disabled and four material
    // placeholders fill the list.
    fun getPlaceholders(): List<KbItem> =
        if (mIsFeatureBookmarksEnabled) listOf(
            KbItem.Title.Workspaces(0),
            KbItem.Workspaces(placeholdersWorkspaces()),
            KbItem.Title.Bookmarks(mBookmarksState),
            KbItem.Divider.Stroke,
            KbItem.Title.RecentlyViewed(true, mRecentMaterialsState),
            KbItem.Divider.Stroke
        ) else buildList<KbItem> {
            add(KbItem.Title.Workspaces(0))
            add(KbItem.Workspaces(placeholdersWorkspaces()))
            add(
                KbItem.Title.RecentlyViewed(
                    isArrowEnabled = false,
                    mRecentMaterialsState
                )
            )
            addAll(placeholdersRecentMaterials())
        }

    fun toggleRecentMaterialsState(
        state: CollapsibilityState? = null
    ): List<KbItem> = map(
        (state ?: mRecentMaterialsState.toggle()).also { mRecentMaterialsState = it },
        mBookmarksState
    )

    fun toggleBookmarksState(
        state: CollapsibilityState? = null
    ): List<KbItem> = map(
        mRecentMaterialsState,
        (state ?: mBookmarksState.toggle()).also { mBookmarksState = it }
    )

    private fun map(
        recentMaterialsState: CollapsibilityState,
        bookmarksState: CollapsibilityState
    ): List<KbItem> {
        // Storing here lets the next toggle or content update start from the states last shown.
        mRecentMaterialsState = recentMaterialsState
        mBookmarksState = bookmarksState

        return itemsMapper.map(
            workspaces = mWorkspaces,
            recentMaterials = mRecentContent,
            bookmarks = mBookmarks,
            isFeatureBookmarksEnabled = mIsFeatureBookmarksEnabled,
            recentMaterialsState,
            bookmarksState
        )
    }

    companion object {
        private fun placeholdersWorkspaces(): List<KbItem.Workspace.Placeholder> = listOf(
            KbItem.Workspace.Placeholder,
            KbItem.Workspace.Placeholder,
            KbItem.Workspace.Placeholder
        )

        private fun placeholdersRecentMaterials(): List<KbItem.Material.ListPlaceholder> = listOf(
            KbItem.Material.ListPlaceholder,
            KbItem.Material.ListPlaceholder,
            KbItem.Material.ListPlaceholder,
            KbItem.Material.ListPlaceholder
        )
    }
}
