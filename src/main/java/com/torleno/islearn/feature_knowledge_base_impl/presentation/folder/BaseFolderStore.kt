/*
 * Wires BaseFolderExecutor and BaseFolderReducer into a Store over FolderState, starting from the
 * injected initial state. It also exposes a callback for list items that turns each click or stop
 * request into a FolderAction handed to accept.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.IKbItemCallback
import javax.inject.Inject

internal class BaseFolderStore @Inject constructor(
    initialState: FolderState,
    executor: BaseFolderExecutor,
    reducer: BaseFolderReducer,
) : Store<FolderState, FolderAction, FolderEvent, FolderResult>(
    executor = executor,
    reducer = reducer,
    initialState = initialState,
) {

    /**
     * Created once per store, so every item shares this single callback instance.
     */
    val itemCallback: IKbItemCallback = object : IKbItemCallback {
        override fun onFolderClick(
            id: FolderId,
            folderName: String,
            folderDescription: String?,
            settings: WorkspaceDesignUISettings?,
        ) {
            // Only the id and name reach OpenFolder; folderDescription and settings are dropped
            // here.
            accept(FolderAction.OpenFolder(id, folderName))
        }

        override fun onMaterialClick(id: MaterialId) {
            accept(FolderAction.OpenMaterial(id))
        }

        override fun onStopDownloadMaterial(id: MaterialId) {
            accept(FolderAction.StopDownloadMaterial(id))
        }
    }
}
