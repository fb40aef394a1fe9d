/*
 * Wires the knowledge base executor, reducer and initial state, injected through the constructor,
 * into the generic Store. It also exposes one item callback that turns material clicks, folder
 * clicks and download stops from list items into KnowledgeBaseAction values passed to accept.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.IKbItemCallback

import javax.inject.Inject

internal class KnowledgeBaseStore @Inject constructor(
    initialState: KnowledgeBaseState,
    executor: KnowledgeBaseExecutor,
    reducer: KnowledgeBaseReducer
) : Store<KnowledgeBaseState, KnowledgeBaseAction, KnowledgeBaseEvent, KnowledgeBaseResult>(
    executor,
    reducer,
    initialState
) {
    val itemCallback = object : IKbItemCallback {
        override fun onMaterialClick(id: String) {
            accept(KnowledgeBaseAction.OpenMaterial(id = id))
        }

        override fun onFolderClick(
            id: String,
            folderName: String,
            folderDescription: String?,
            settings: WorkspaceDesignUISettings?
        ) {
            // Only id and folderName reach the action; folderDescription and settings are not
            // passed on.
            accept(KnowledgeBaseAction.OpenWorkspace(id = id, folderName = folderName))
        }

        override fun onStopDownloadMaterial(id: String) {
            accept(KnowledgeBaseAction.StopDownloadMaterial(id))
        }
    }
}
