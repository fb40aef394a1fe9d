/*
 * Describes single changes to a folder screen's state as values, so the folder executor can report
 * what happened and BaseFolderReducer can turn each one into new state. All but SetPlaceholders
 * carry the value to set. SetPlaceholders carries nothing, and what it changes is left to the
 * reducer.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen

/** The changes the folder executor hands to BaseFolderReducer, one field of FolderState each. */
internal sealed interface FolderResult {
    object SetPlaceholders : FolderResult
    data class SetAppearance(val appearance: Appearance) : FolderResult
    data class SetInitialFolderId(val id: FolderId) : FolderResult
    data class SetScreen(val screen: Screen) : FolderResult
    data class SetToolbarState(val state: ToolbarState) : FolderResult
    data class UpdateFolderContent(val content: FolderContent) : FolderResult
    data class SetRefreshing(val isRefreshing: Boolean) : FolderResult
    data class SetSortType(val sortType: SortType) : FolderResult
    data class SetShareLink(val link: String) : FolderResult
    data class SetFolderType(val folderType: FolderType) : FolderResult
}
