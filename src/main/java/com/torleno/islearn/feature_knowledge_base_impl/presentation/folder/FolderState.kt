/*
 * Holds everything the folder screen shows as one immutable value: items, layout, sort, toolbar,
 * refresh flag, share link and bookmark status. The companion's default() gives the starting value
 * used before any data arrives.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

internal data class FolderState(
    val appearance: Appearance,
    val sortType: SortType,
    val items: List<KbItem>,
    val screen: Screen,
    val initialFolderId: FolderId?,
    val toolbarState: ToolbarState,
    val isRefreshing: Boolean,
    val shareLink: String,
    val folderType: FolderType
) {
    companion object {
        /**
         * Gives the starting state: the sort comes from the storage interface's default, the
         * toolbar has empty text and no design settings, and the blank share link makes
         * MenuItemsMapper leave out the share entry.
         */
        fun default(): FolderState {
            return FolderState(
                appearance = Appearance.CARD,
                sortType = IKnowledgeBaseAppearanceSettingsStorage.DEFAULT_SORT_TYPE,
                items = emptyList(),
                screen = Screen.CONTENT,
                initialFolderId = null,
                toolbarState = ToolbarState("", "", null),
                isRefreshing = false,
                shareLink = "",
                folderType = FolderType.FOLDER_IS_NOT_BOOKMARK,
            )
        }
    }
}
