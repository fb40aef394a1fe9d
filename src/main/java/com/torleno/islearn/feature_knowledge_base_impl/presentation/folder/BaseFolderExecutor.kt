/*
 * Drives a knowledge-base folder screen in an MVI loop: actions arrive in execute, lasting changes
 * are reduced into FolderState, and one-off effects go out as FolderEvent. onInit must run first,
 * because it starts the settings stream that fills mSortType and starts the folder-open helper.
 * The Init action then launches two collectors on coroutineScope. One merges workspace and folder
 * data into the toolbar, the bookmark type and the share link. The other merges folder content
 * with mSortType and mIsRefreshing, and it also triggers the first network refresh. A refresh
 * result picks the content, empty or error screen, but once cached content exists an error becomes
 * a transient event instead.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Appearance
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseMaterialInfoScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.WorkspaceDesignUISettings
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * userProvider is not kept as a property; it is read once, during construction, to get the
 * bookmarks feature flag.
 */
internal class BaseFolderExecutor @Inject constructor(
    userProvider: IUserProvider,
    private val navigator: IKnowledgeBaseNavigator,
    private val menuItemsMapper: MenuItemsMapper,
    private val settingsStorage: IKnowledgeBaseAppearanceSettingsStorage,
    private val refreshFolderContent: RefreshFolderContentUseCase,
    internal val repository: IKnowledgeBaseObserveRepository,
    private val documentDownloader: KnowledgeBaseDocumentDownloader,
    private val folderOpenHelper: FolderOpenHelper,
    internal val designSettingsMapper: DesignSettingsMapper,
    private val removeBookmark: RemoveBookmarkUseCase,
    private val addBookmark: AddBookmarkUseCase,
) : Executor<FolderState, FolderAction, FolderEvent, FolderResult>() {

    /**
     * Plain var that lets the content collector start the automatic refresh only on its first
     * emission.
     */
    private var mFirstRefreshCompleted = false
    /**
     * Starts true so the combined content flow has a value to emit with. Each refresh sets it true
     * when it starts and false when it finishes, and every change re-runs the content collector.
     */
    private val mIsRefreshing = MutableStateFlow(true)
    /**
     * In this class it is written only by the content collector, which stores the materials of
     * each emission.
     */
    internal val mContent = MutableStateFlow<List<KbContent.Material>>(listOf())
    /**
     * Combined into the content flow, so a new sort type from settings makes the latest content
     * pass through the collector again.
     */
    internal val mSortType = MutableStateFlow(IKnowledgeBaseAppearanceSettingsStorage.DEFAULT_SORT_TYPE)
    /**
     * True while the last observed content is non-empty. onRefreshError uses it to choose between
     * an event and a full error screen.
     */
    private val mHasCachedData = MutableStateFlow(false)
    private val mIsFeatureBookmarksEnabled = userProvider.features
        .isKnowledgeBaseBookmarksEnabled

    override fun onInit() {
        super.onInit()

        // Each settings emission is destructured into appearance and sort type, which are pushed
        // into state and also into mSortType.
        settingsStorage.getSettings()
            .onEach { (appearance, sortType) ->
                reduce(FolderResult.SetAppearance(appearance))
                reduce(FolderResult.SetSortType(sortType))
                mSortType.value = sortType
            }.launchIn(coroutineScope)

        folderOpenHelper.startIn(coroutineScope)
    }

    /**
     * Each action maps to one handler. Refresh passes true so the refresh indicator shows, unlike
     * the automatic first refresh started from init.
     */
    override suspend fun execute(action: FolderAction, getState: () -> FolderState) {
        when (action) {
            FolderAction.Back -> navigator.back()
            FolderAction.OpenSearch -> navigator.openSearchFromKnowledgeBase()
            FolderAction.OpenMenu -> openMenu(getState)
            FolderAction.Refresh -> refresh(getState, true)
            is FolderAction.Init -> init(action.id, action.folderName, action.folderDescription, action.settings, getState)
            is FolderAction.ExecuteMenuAction -> executeMenuAction(action.action, getState)
            is FolderAction.OpenFolder -> folderOpenHelper.open(action.id, action.folderName)
            is FolderAction.OpenMaterial -> navigator.openScreen(KnowledgeBaseMaterialInfoScreen(action.id))
            is FolderAction.StopDownloadMaterial -> documentDownloader.cancelDownload(action.id)
            is FolderAction.SetFragmentActive -> folderOpenHelper.setCanOpen(action.isActive)
        }
    }

    private suspend fun init(
        id: FolderId,
        folderName: String?,
        folderDescription: String?,
        settings: WorkspaceDesignUISettings?,
        getState: () -> FolderState
    ) {
        // Placeholders and the folder id are reduced before any collector starts, because refresh
        // reads initialFolderId from state and returns early while it is null.
        reduce(FolderResult.SetPlaceholders)

        reduce(FolderResult.SetInitialFolderId(id))

        // Shows the name passed with Init right away, with an empty subtitle, until repository
        // data arrives.
        reduce(FolderResult.SetToolbarState(ToolbarState(
            title = folderName,
            subtitle = "",
            designSettings = null,
        )))

        coroutineScope.launch {
            val workspace = repository.observeWorkspace(id)

            val folders = repository.observeFolder(id)

            // combine emits only after both flows have emitted at least once. The workspace side
            // may be null, so every field below falls back in turn.
            workspace.combine(folders) { workspace, folders ->
                workspace to folders
            }.onEach { (workspace, folder) ->
                val folderType = when (folder.bookmarkState) {
                    is BookmarkState.Marked -> FolderType.FOLDER_IS_BOOKMARK
                    BookmarkState.Unmarked -> FolderType.FOLDER_IS_NOT_BOOKMARK
                }
                reduce(FolderResult.SetFolderType(folderType))

                // Fallback order: a non-blank folder name wins, then the workspace title, then the
                // Init name. For example, a blank folder name with a null workspace gives
                // folderName, which may itself be null.
                val name = if (folder.name.isNotBlank()) folder.name else workspace?.title ?: folderName

                // Same fallback as the name, but ending in "" so the description is never null.
                val description = if (folder.description.isNotBlank()) folder.description
                else workspace?.description ?: folderDescription ?: ""

                // Mapped workspace design settings take priority; the settings passed with Init
                // are used only when none can be mapped.
                val designSettings = workspace?.designSettings?.let(designSettingsMapper::map) ?: settings

                reduce(FolderResult.SetToolbarState(ToolbarState(name, description, designSettings)))
                reduce(FolderResult.SetShareLink(folder.shareLink))
            }.launchIn(coroutineScope)
        }

        coroutineScope.launch {
            // Content is re-processed whenever the sort type or the refreshing state changes
            repository.observeFolderContent(id)
                .combine(mSortType) { content, _ ->
                    content
                }
                .combine(mIsRefreshing) { content, _ ->
                    if (!mFirstRefreshCompleted) {
                        // refresh only launches a coroutine and returns, so the flag is set at
                        // once. Later emissions, including those caused by this refresh toggling
                        // mIsRefreshing, do not refresh again.
                        refresh(getState)
                        mFirstRefreshCompleted = true
                    }
                    // Derived from the full content, not only the materials, so any non-empty
                    // content counts as cached.
                    mHasCachedData.value = !content.isEmpty()
                    mContent.value = content.materials
                    // Empty content is not reduced, so the state keeps whatever content it held
                    // before.
                    updateFolderContent(content)
                }
                .launchIn(this)
        }
    }

    internal fun updateFolderContent(content: FolderContent) {
        if (!content.isEmpty()) {
            reduce(FolderResult.UpdateFolderContent(content))
        }
    }

    private suspend fun executeMenuAction(action: MenuAction, getState: () -> FolderState) {
        val sortType = getState().sortType
        val folderId = getState().initialFolderId?.toString() ?: "null"
        when (action) {
            MenuAction.SHARE -> {
                val link = getState().shareLink
                event(FolderEvent.OpenShareDialog(link))
            }
            MenuAction.CARD_VIEW -> settingsStorage.setAppearance(Appearance.CARD)
            MenuAction.LIST_VIEW -> settingsStorage.setAppearance(Appearance.LIST)
            MenuAction.SORT_BY_NAME -> {
                // Switching from date sort always starts name sort at DESC. Pressing name sort
                // again flips the direction, e.g. ByName(ASC) becomes ByName(DESC).
                val newSortDirection = when (sortType) {
                    is SortType.ByDate -> SortType.Direction.DESC
                    is SortType.ByName ->
                        when (sortType.direction) {
                            SortType.Direction.ASC -> SortType.Direction.DESC
                            SortType.Direction.DESC -> SortType.Direction.ASC
                        }
                }
                // Only storage is written here. State and mSortType change when the settings flow
                // collected in onInit emits the new value.
                settingsStorage.setSortType(SortType.ByName(newSortDirection))
            }
            MenuAction.SORT_BY_DATE -> {
                // Mirrors the name case: coming from ByName gives ByDate(DESC), and ByDate toggles
                // its current direction.
                val newSortDirection = when (sortType) {
                    is SortType.ByName -> SortType.Direction.DESC
                    is SortType.ByDate ->
                        when (sortType.direction) {
                            SortType.Direction.ASC -> SortType.Direction.DESC
                            SortType.Direction.DESC -> SortType.Direction.ASC
                        }
                }
                settingsStorage.setSortType(SortType.ByDate(newSortDirection))
            }
            MenuAction.ADD_BOOKMARK -> addBookmarkFolder(folderId)
            MenuAction.REMOVE_BOOKMARK -> removeBookmarkFolder(folderId)
            else -> {}
        }
    }

    private fun openMenu(getState: () -> FolderState) {
        val shareLink = getState().shareLink
        val appearance = getState().appearance
        val sortType = getState().sortType
        val folderType = getState().folderType
        // The fourth argument is true only when the bookmarks feature is enabled and the toolbar
        // has no design settings, i.e. neither the workspace nor Init supplied any.
        val menuItems =
            menuItemsMapper.map(
                shareLink,
                appearance,
                sortType,
                mIsFeatureBookmarksEnabled && getState().toolbarState.designSettings == null,
                folderType
            )
        event(FolderEvent.OpenMenu(menuItems))
    }

    /**
     * Not suspending: it returns at once, either because there is no folder id yet or after
     * launching the request in coroutineScope.
     */
    private fun refresh(getState: () -> FolderState, showRefresher: Boolean = false) {
        val folderId = getState().initialFolderId ?: return
        coroutineScope.launch {
            mIsRefreshing.value = true
            reduce(FolderResult.SetRefreshing(showRefresher))
            when (val result = refreshFolderContent(folderId)) {
                is ApiResult.Success -> {
                    // A successful refresh with empty data selects the EMPTY screen; otherwise the
                    // CONTENT screen. The content itself arrives through the observed repository
                    // flow.
                    reduce(FolderResult.SetScreen(
                        if (result.data.isEmpty()) com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen.EMPTY
                        else com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen.CONTENT
                    ))
                }

                is ApiResult.Error -> {
                    onRefreshError(result)
                }
            }
        }.invokeOnCompletion {
            // Runs whether the request succeeded, failed or was cancelled. It hides the indicator
            // and clears mIsRefreshing, which re-runs the content collector.
            reduce(FolderResult.SetRefreshing(false))
            mIsRefreshing.value = false
        }
    }

    private fun onRefreshError(result: ApiResult.Error) {
        // With cached content on screen only a transient event is sent, so the content stays
        // visible. Without it, the whole screen switches to the no-internet or server-error state.
        if (mHasCachedData.value) {
            event(when (result.errorType) {
                ApiResult.ErrorType.NoInternet -> FolderEvent.ShowNoInternetError
                else -> FolderEvent.ShowServerError
            })
        } else {
            reduce(FolderResult.SetScreen(when (result.errorType) {
                ApiResult.ErrorType.NoInternet -> com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen.NO_INTERNET
                else -> com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen.SERVER_ERROR
            }))
        }
    }

    /**
     * On success the folder type is set locally, so the menu reflects the bookmark without waiting
     * for the folder flow. An Error result gives a no-internet or a server-error event.
     */
    private suspend fun addBookmarkFolder(bookmarkId: String) {
        val result = addBookmark.invoke(bookmarkId)

        if (result is ApiResult.Success) {
            event(FolderEvent.ShowBookmarkAdded)
            reduce(FolderResult.SetFolderType(FolderType.FOLDER_IS_BOOKMARK))
        } else if (result is ApiResult.Error) {
            if (result.errorType == ApiResult.ErrorType.NoInternet) {
                event(FolderEvent.ShowNoInternetError)
            } else {
                event(FolderEvent.ShowServerError)
            }
        }
    }

    /**
     * Same flow as adding, with the opposite event and folder type.
     */
    private suspend fun removeBookmarkFolder(bookmarkId: String) {
        val result = removeBookmark.invoke(bookmarkId)

        if (result is ApiResult.Success) {
            event(FolderEvent.ShowBookmarkRemoved)
            reduce(FolderResult.SetFolderType(FolderType.FOLDER_IS_NOT_BOOKMARK))
        } else if (result is ApiResult.Error) {
            if (result.errorType == ApiResult.ErrorType.NoInternet) {
                event(FolderEvent.ShowNoInternetError)
            } else {
                event(FolderEvent.ShowServerError)
            }
        }
    }
}
