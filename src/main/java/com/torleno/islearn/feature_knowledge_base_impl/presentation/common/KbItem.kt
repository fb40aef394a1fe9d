/*
 * Defines the closed set of rows a knowledge-base list adapter can show, each passing an integer
 * view type up to BaseAdapterItem. Workspace, material and folder rows pick a list or card view
 * type from their Appearance when constructed, while placeholders and stubs carry a fixed type.
 * Titles share one view type, and so do dividers, so code that binds them must tell the variants
 * apart by class.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import android.os.Parcelable
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.WorkspaceId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings

sealed class KbItem(viewType: Int) : BaseAdapterItem(viewType) {
    data class CommonTitle(val title: String) : KbItem(ITEM_COMMON_TITLE)

    /**
     * View type ids passed to BaseAdapterItem. Each distinct layout needs its own value;
     * ITEM_DIVIDER is reused by two classes, so those share one view type.
     */
    companion object {
        const val ITEM_TITLE = 0
        const val ITEM_WORKSPACE_CARD = 1
        const val ITEM_WORKSPACE_PLACEHOLDER = 2
        const val ITEM_WORKSPACE_LIST = 3
        const val ITEM_RECENTLY_VIEWED_EMPTY = 4
        const val ITEM_MATERIAL_CARD = 5
        const val ITEM_MATERIAL_LIST = 6
        const val ITEM_MATERIAL_PLACEHOLDER_CARD = 7
        const val ITEM_MATERIAL_PLACEHOLDER_LIST = 8
        const val ITEM_FOLDER_CARD = 9
        const val ITEM_FOLDER_LIST = 10
        const val ITEM_FOLDER_PLACEHOLDER_CARD = 11
        const val ITEM_FOLDER_PLACEHOLDER_LIST = 12
        const val ITEM_DIVIDER = 13
        const val ITEM_COMMON_TITLE = 14
        const val ITEM_TITLE_PLACEHOLDER = 15
        const val ITEM_MAIN_PAGE_WORKSPACES = 16
        const val ITEM_BOOKMARKS_EMPTY = 17
    }

    /**
     * The private constructor limits subclasses to the three nested titles, all of which report
     * ITEM_TITLE.
     */
    sealed class Title private constructor() : KbItem(ITEM_TITLE) {

        data class Workspaces(val count: Int) : Title()

        data class RecentlyViewed(
            val isArrowEnabled: Boolean,
            val recentMaterialsState: CollapsibilityState
        ) : Title()

        data class Bookmarks(val bookmarksState: CollapsibilityState) : Title()
    }

    sealed class Workspace private constructor(viewType: Int) : KbItem(viewType) {

        /**
         * The view type is fixed in the constructor: Appearance.LIST gives ITEM_WORKSPACE_LIST and
         * any other value gives ITEM_WORKSPACE_CARD. Calling copy with a different appearance
         * therefore produces a row with a different view type.
         */
        data class Item(
            val id: WorkspaceId,
            val name: CharSequence,
            val description: String,
            val subtitle: String,
            val materialsCount: Int,
            val rootFolderId: FolderId,
            val settings: WorkspaceDesignUISettings,
            val appearance: Appearance,
        ) : Workspace(if (appearance == Appearance.LIST) ITEM_WORKSPACE_LIST else ITEM_WORKSPACE_CARD)

        object Placeholder : Workspace(ITEM_WORKSPACE_PLACEHOLDER)
    }

    object RecentViewedEmptyStub : KbItem(ITEM_RECENTLY_VIEWED_EMPTY)

    sealed class Material private constructor(viewType: Int) : KbItem(viewType) {
        /**
         * Appearance.LIST maps to ITEM_MATERIAL_LIST and any other appearance maps to
         * ITEM_MATERIAL_CARD.
         */
        data class Item(
            val id: MaterialId,
            val title: CharSequence,
            val appearance: Appearance,
            val downloadingState: MaterialDownloadingState,
            val subtitle: String,
            val materialType: MaterialType,
        ) : KbItem(if (appearance == Appearance.LIST) ITEM_MATERIAL_LIST else ITEM_MATERIAL_CARD)

        object CardPlaceholder : Material(ITEM_MATERIAL_PLACEHOLDER_CARD)
        object ListPlaceholder : Material(ITEM_MATERIAL_PLACEHOLDER_LIST)
    }

    sealed class Folder private constructor(viewType: Int) : KbItem(viewType) {

        enum class ViewMode { DEFAULT, WITH_ARROW }

        /**
         * Same mapping as materials: LIST gives ITEM_FOLDER_LIST and every other appearance gives
         * ITEM_FOLDER_CARD.
         */
        data class Item(
            val id: FolderId,
            val name: CharSequence,
            val subtitle: String,
            val appearance: Appearance,
            val viewMode: ViewMode,
        ) : KbItem(if (appearance == Appearance.LIST) ITEM_FOLDER_LIST else ITEM_FOLDER_CARD)

        object CardPlaceholder : Folder(ITEM_FOLDER_PLACEHOLDER_CARD)
        object ListPlaceholder : Folder(ITEM_FOLDER_PLACEHOLDER_LIST)
    }

    /**
     * Both dividers report ITEM_DIVIDER, so they share one view type and are told apart by class.
     */
    sealed interface Divider {
        object Stroke : KbItem(ITEM_DIVIDER), Divider
        data class EmptySpace(val appearance: Appearance): KbItem(ITEM_DIVIDER), Divider
    }

    object TitlePlaceholder : KbItem(ITEM_TITLE_PLACEHOLDER)

    /**
     * Wraps a nested list of rows as one adapter row. state is a mutable constructor property, so
     * it takes part in equals and hashCode, and changing it changes how this row compares.
     */
    data class Workspaces(
        val items: List<KbItem>,
        var state: Parcelable? = null
    ) : KbItem(ITEM_MAIN_PAGE_WORKSPACES)

    object BookmarksEmptyStub : KbItem(ITEM_BOOKMARKS_EMPTY)
}
