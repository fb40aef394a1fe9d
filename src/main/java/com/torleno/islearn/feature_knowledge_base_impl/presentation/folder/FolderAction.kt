/*
 * Lists every intent the folder store accepts: screen setup, navigation, menu commands, refresh
 * and material download control. The payload types carry just the ids and values each intent
 * needs, and the objects have none.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings

sealed interface FolderAction {

    /**
     * Unlike OpenFolder, Init keeps the description and design settings, which may be null.
     */
    data class Init(
        val id: FolderId,
        val folderName: String,
        val folderDescription: String?,
        val settings: WorkspaceDesignUISettings?,
    ) : FolderAction

    /**
     * folderId defaults to null, so a menu action can be sent without naming a folder.
     */
    data class ExecuteMenuAction(
        val action: MenuAction,
        val folderId: FolderId? = null,
    ) : FolderAction

    data class OpenFolder(
        val id: FolderId,
        val folderName: String,
    ) : FolderAction

    data class OpenMaterial(
        val id: MaterialId,
    ) : FolderAction

    data class SetFragmentActive(
        val isActive: Boolean,
    ) : FolderAction

    data class StopDownloadMaterial(
        val id: MaterialId,
    ) : FolderAction

    object Back : FolderAction

    object OpenMenu : FolderAction

    object OpenSearch : FolderAction

    object Refresh : FolderAction
}
