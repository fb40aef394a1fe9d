/*
 * Drives the knowledge base screen's state. On init it shows placeholders and then observes cached
 * start content (workspaces, recent materials, bookmarks) from the repository, pushing each
 * emission into state and starting one network refresh on the first emission. A refresh runs a
 * sequential chain: workspaces, then recent content, then bookmarks only when the bookmarks
 * feature is enabled. Each step continues only on success, and any error becomes either a one-off
 * event or a full error screen, depending on whether cached workspaces exist. User actions map to
 * navigation, folder opening through the helper, download cancellation or section toggles.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KbDownloadsScreen
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.CollapsibilityState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class KnowledgeBaseExecutor @Inject constructor(
    userProvider: IUserProvider,
    private val navigator: IKnowledgeBaseNavigator,
    private val refreshWorkspaces: RefreshWorkspacesUseCase,
    private val refreshRecentContent: RefreshRecentContentUseCase,
    private val refreshBookmarks: RefreshBookmarksUseCase,
    private val repository: IKnowledgeBaseObserveRepository,
    private val documentDownloader: KnowledgeBaseDocumentDownloader,
    private val folderOpenHelper: FolderOpenHelper
) : Executor<KnowledgeBaseState, KnowledgeBaseAction, KnowledgeBaseEvent, KnowledgeBaseResult>() {

    /**
     * Set right after the first emission triggers refresh, so later emissions from the observed
     * flow do not refresh again.
     */
    private var mFirstRefreshCompleted: Boolean = false
    /**
     * Starts true and is cleared in refresh's completion handler.
     */
    private val mIsRefreshing = MutableStateFlow(true)

    /**
     * Holds whether the latest cache emission had any workspaces. processError uses it to choose
     * between a transient event and replacing the whole screen.
     */
    private val mHasCachedData = MutableStateFlow(false)
    private val mRecentContent = MutableStateFlow(listOf<RecentMaterial>())
    /**
     * Read once at construction, and used both for the observed content and for the refresh chain.
     */
    private val mIsFeatureBookmarksEnabled = userProvider.features.isKnowledgeBaseBookmarksEnabled

    override fun onInit() {
        super.onInit()
        coroutineScope.launch {
            // Placeholders are reduced before collection starts, so the screen has a state before
            // the first cache emission arrives.
            reduce(KnowledgeBaseResult.SetPlaceholders)

            repository.observeStartContent(mIsFeatureBookmarksEnabled)
                .onEach { startContent ->
                    val (workspaces, recentContent, bookmarks) = startContent
                    //Refresh knowledge Base on open screen first time
                    if (!mFirstRefreshCompleted) {
                        // refresh launches its own coroutine and returns at once, so the collector
                        // is not blocked while the network requests run.
                        refresh()
                        mFirstRefreshCompleted = true
                    }
                    // This is updated on every emission. For example, an empty cached workspace
                    // list makes later refresh errors switch to a full error screen.
                    mHasCachedData.value = workspaces.isNotEmpty()
                    mRecentContent.value = recentContent
                    updateContent(workspaces, recentContent, bookmarks)
                }
                .launchIn(this)
        }

        // The helper runs in the executor's own scope, so it lives only as long as that scope.
        folderOpenHelper.startIn(coroutineScope)
    }

    override suspend fun execute(action: KnowledgeBaseAction, getState: () -> KnowledgeBaseState) {
        when {
            // A user-triggered refresh passes true to show the refresher indicator; the automatic
            // first refresh passes false.
            action == KnowledgeBaseAction.Refresh -> refresh(withRefresher = true)
            action == KnowledgeBaseAction.Back -> navigator.back()
            action == KnowledgeBaseAction.OpenSearch -> navigator.openSearchFromKnowledgeBase()
            action == KnowledgeBaseAction.OpenDownloads -> navigator.openScreen(KbDownloadsScreen)
            action is KnowledgeBaseAction.OpenWorkspace -> {
                folderOpenHelper.open(action.id, action.folderName)
            }
            action is KnowledgeBaseAction.OpenMaterial -> navigator.openScreen(
                KnowledgeBaseMaterialInfoScreen(
                    id = action.id
                )
            )
            action is KnowledgeBaseAction.StopDownloadMaterial -> documentDownloader.cancelDownload(action.id)
            // Whether the fragment is active decides if folderOpenHelper may open folders.
            action is KnowledgeBaseAction.SetFragmentActive -> folderOpenHelper.setCanOpen(action.isActive)
            action is KnowledgeBaseAction.ToggleRecentMaterials -> toggleRecentMaterials(action.state)
            action is KnowledgeBaseAction.ToggleBookmarks -> toggleBookmarks(action.state)
        }
    }

    private fun updateContent(
        workspaces: List<Workspace>,
        recentContent: List<RecentMaterial>,
        bookmarks: List<KbContent>,
    ) {
        // A section is marked expanded only when it has items; otherwise its state stays null.
        val bookmarksState = if (bookmarks.isNotEmpty()) CollapsibilityState.EXPANDED else null
        val recentMaterialsState =
            if (recentContent.isNotEmpty()) CollapsibilityState.EXPANDED else null

        // With no workspaces nothing is reduced, so the placeholders or the screen chosen by the
        // refresh chain remain visible.
        if (workspaces.isNotEmpty()) {
            reduce(
                KnowledgeBaseResult.UpdateContent(
                    workspaces = workspaces,
                    recentContent = recentContent,
                    bookmarks = bookmarks,
                    recentMaterialsState = recentMaterialsState,
                    bookmarksState = bookmarksState,
                )
            )
        }
    }

    private fun refresh(withRefresher: Boolean = false) {
        mIsRefreshing.value = true
        reduce(KnowledgeBaseResult.SetRefreshing(withRefresher))
        coroutineScope.launch {
            processWorkspaceResult(refreshWorkspaces())
        }.invokeOnCompletion {
            mIsRefreshing.value = false
            reduce(KnowledgeBaseResult.SetRefreshing(false))
        }
    }

    private fun processError(result: ApiResult.Error) {
        // With cached workspaces and a NoInternet error, a ShowNoInternetError event fires and the
        // content stays. With no cache and any other error type, the screen becomes SERVER_ERROR.
        if (mHasCachedData.value) {
            val event =
                if (result.errorType == ApiResult.ErrorType.NoInternet) KnowledgeBaseEvent.ShowNoInternetError else KnowledgeBaseEvent.ShowServerError
            event(event)
        } else {
            val screen =
                if (result.errorType == ApiResult.ErrorType.NoInternet) Screen.NO_INTERNET else Screen.SERVER_ERROR
            reduce(KnowledgeBaseResult.SetScreen(screen))
        }
    }

    private fun toggleRecentMaterials(state: CollapsibilityState? = null) {
        reduce(KnowledgeBaseResult.ToggleRecentMaterials(state))
    }

    private fun toggleBookmarks(state: CollapsibilityState? = null) {
        reduce(KnowledgeBaseResult.ToggleBookmarks(state))
    }

    private fun setScreen(workspacesResult: ApiResult.Success<List<Workspace>>) {
        // The screen depends only on the workspace list. Empty recent materials or bookmarks still
        // give CONTENT.
        val screen = if (workspacesResult.data.isEmpty()) Screen.EMPTY else Screen.CONTENT
        reduce(KnowledgeBaseResult.SetScreen(screen))
    }

    /**
     * Steps run one after another, and a failing step ends the chain. For example, bookmarks are
     * never refreshed if recent content fails.
     */
    private suspend fun processWorkspaceResult(workspacesResult: ApiResult<List<Workspace>>) {
        when (workspacesResult) {
            is ApiResult.Success -> {
                val recentMaterialsResult = refreshRecentContent()
                processRecentMaterialsResult(recentMaterialsResult, workspacesResult)
            }

            is ApiResult.Error -> processError(workspacesResult)
        }
    }

    private suspend fun processRecentMaterialsResult(
        recentMaterialsResult: ApiResult<Int>,
        workspacesResult: ApiResult.Success<List<Workspace>>
    ) {
        when (recentMaterialsResult) {
            is ApiResult.Success -> {
                // When the bookmarks feature is off, a successful recent-content refresh is enough
                // to show the final screen.
                if (!mIsFeatureBookmarksEnabled) {
                    setScreen(workspacesResult)
                    return
                }
                val bookmarksResult = refreshBookmarks()
                processBookmarksResult(workspacesResult, bookmarksResult)
            }

            is ApiResult.Error -> processError(recentMaterialsResult)
        }
    }

    private fun processBookmarksResult(
        workspacesResult: ApiResult.Success<List<Workspace>>,
        bookmarksResult: ApiResult<Int>,
    ) {
        // The final screen is set only after every enabled step has succeeded; a bookmarks error
        // routes through the same cached-data check.
        when (bookmarksResult) {
            is ApiResult.Success -> setScreen(workspacesResult)
            is ApiResult.Error -> processError(bookmarksResult)
        }
    }
}
