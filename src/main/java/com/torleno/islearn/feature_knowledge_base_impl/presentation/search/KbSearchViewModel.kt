/*
 * Drives the search tab from a query flow. Each trimmed, changed query either streams the recent
 * materials from the repository or runs one search, and the outcome is written into SearchState
 * through modifyState. Refreshes run in a coroutine of their own, so the query stream never waits
 * for them. Taps on rows go through itemCallback to the navigator or to the folder helper, and
 * setActive passes the tab's active flag to that helper.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.search

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.SearchUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.IKbItemCallback
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The knowledge base tab of the app-wide search. It follows the query typed there; with no query
 * it shows the recently viewed materials, refreshed when the tab opens. A newer query cancels the
 * search still running for an older one.
 */
internal class KbSearchViewModel @Inject constructor(
    initialState: SearchState,
    private val repository: IKnowledgeBaseObserveRepository,
    private val navigator: IKnowledgeBaseNavigator,
    private val searchSynchronizer: ISearchSynchronizerChild,
    private val itemsMapper: ItemsMapper,
    private val searchUseCase: SearchUseCase,
    private val folderOpenHelper: FolderOpenHelper,
    private val refreshRecentContent: RefreshRecentContentUseCase,
    private val refreshWorkspaces: RefreshWorkspacesUseCase,
) : SingleStateViewModel<SearchState, Unit>(initialState) {

    val itemCallback = object : IKbItemCallback {
        override fun onMaterialClick(id: MaterialId) = navigator.openScreen(KnowledgeBaseMaterialInfoScreen(id))

        // The description and design settings are dropped here; the helper gets only the folder's
        // id and name.
        override fun onFolderClick(id: FolderId, folderName: String, folderDescription: String?, settings: WorkspaceDesignUISettings?) =
            folderOpenHelper.open(id, folderName)

        /** Found materials show no download state, so there is nothing to stop. */
        override fun onStopDownloadMaterial(id: MaterialId) = Unit
    }

    init {
        folderOpenHelper.startIn(viewModelScope)
        // This runs apart from the query collector, so a slow refresh does not hold back the first
        // results. Workspaces are refreshed first and recent content after it, one after the
        // other.
        viewModelScope.launch {
            refreshWorkspaces()
            refreshRecentContent()
        }
        viewModelScope.launch {
            searchSynchronizer.query
                .map { it.trim() }
                .distinctUntilChanged()
                .collectLatest { query ->
                    if (query.isEmpty()) showRecent() else search(query)
                }
        }
    }

    fun setActive(isActive: Boolean) = folderOpenHelper.setCanOpen(isActive)

    private suspend fun showRecent() {
        // This does not return on its own. It keeps rebuilding the list on every repository
        // emission until collectLatest cancels it.
        repository.observeStartContent(isBookmarksEnabled = false).collect { content ->
            val recent = itemsMapper.map(
                workspaces = emptyList(),
                recentMaterials = content.recentContent,
                bookmarks = emptyList(),
                isFeatureBookmarksEnabled = false,
                recentMaterialsState = CollapsibilityState.EXPANDED,
                bookmarksState = CollapsibilityState.EXPANDED,
            ).filter { it !is KbItem.Title.Workspaces && it !is KbItem.Workspaces }
            // An empty recent list still shows Screen.CONTENT. An empty search result shows
            // Screen.EMPTY instead.
            modifyState { copy(screen = Screen.CONTENT, items = recent, isLoading = false) }
        }
    }

    private suspend fun search(query: String) {
        // The old items stay on screen while the new search runs; only the loading flag changes.
        modifyState { copy(isLoading = true) }
        when (val result = searchUseCase(query)) {
            is ApiResult.Success -> {
                val items = itemsMapper.map(result.data)
                // An empty result switches the screen. For example, a query that matches nothing
                // gives items = [] and screen = EMPTY.
                modifyState { copy(screen = if (items.isEmpty()) Screen.EMPTY else Screen.CONTENT, items = items, isLoading = false) }
            }
            is ApiResult.Error -> modifyState {
                copy(
                    screen = if (result.errorType == ApiResult.ErrorType.NoInternet) Screen.NO_INTERNET else Screen.SERVER_ERROR,
                    items = emptyList(),
                    isLoading = false,
                )
            }
        }
    }
}
