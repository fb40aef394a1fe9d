/*
 * Keeps the downloads screen in step with the repository. From construction it collects
 * observeDownloads() in viewModelScope, turns each list into rows with ItemsMapper, and picks
 * EMPTY or CONTENT by whether the list has anything. Row taps go through itemCallback: a material
 * opens its info screen, a stop request cancels that material's download, and folder taps do
 * nothing. The collection ends when viewModelScope is cancelled with the view model, so nothing
 * has to unsubscribe by hand.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.IKbItemCallback
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The materials saved on the device, and those still downloading, which can be stopped here
 * as on any other list.
 */
internal class KbDownloadsViewModel @Inject constructor(
    initialState: DownloadsState,
    repository: IKnowledgeBaseObserveRepository,
    private val navigator: IKnowledgeBaseNavigator,
    private val itemsMapper: ItemsMapper,
    private val documentDownloader: KnowledgeBaseDocumentDownloader,
) : SingleStateViewModel<DownloadsState, Unit>(initialState) {

    /**
     * Handed to the rows so their taps reach the navigator and the downloader; it holds no state
     * of its own.
     */
    val itemCallback = object : IKbItemCallback {
        override fun onMaterialClick(id: MaterialId) = navigator.openScreen(KnowledgeBaseMaterialInfoScreen(id))

        /** The list holds materials only. */
        override fun onFolderClick(id: FolderId, folderName: String, folderDescription: String?, settings: WorkspaceDesignUISettings?) = Unit

        override fun onStopDownloadMaterial(id: MaterialId) = documentDownloader.cancelDownload(id)
    }

    init {
        // Each emission replaces both fields in one copy, so screen and items never disagree; an
        // empty list gives EMPTY with no rows.
        repository.observeDownloads()
            .onEach { materials ->
                modifyState {
                    copy(
                        screen = if (materials.isEmpty()) Screen.EMPTY else Screen.CONTENT,
                        items = itemsMapper.mapMaterials(materials),
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun back() = navigator.back()
}
