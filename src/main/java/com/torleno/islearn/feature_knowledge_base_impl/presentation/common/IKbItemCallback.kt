/*
 * Callback contract that list rows call when tapped: materials, folders and spaces, plus stopping
 * a download.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings

/**
 * Taps on knowledge base rows, handed by the list screens to their rows; a space opens as its root
 * folder, with its design so the folder's toolbar shows it before the folder loads.
 */
interface IKbItemCallback {
    fun onMaterialClick(id: MaterialId)

    fun onFolderClick(id: FolderId, folderName: String, folderDescription: String?, settings: WorkspaceDesignUISettings?)

    /**
     * Receives only the material's id; the implementation has to find the download that belongs to
     * it and stop it.
     */
    fun onStopDownloadMaterial(id: MaterialId)
}
