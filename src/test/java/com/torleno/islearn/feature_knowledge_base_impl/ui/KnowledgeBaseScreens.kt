/*
 * Builds the knowledge base's screens inside a given activity and gives each fragment, as it
 * attaches, a store or view model made from the feature's use cases, a gateway that reaches the
 * given server's base URL, and one in-memory cache. Refresh use cases fetch through the gateway,
 * map the JSON and write into the cache. The cache's flows then feed the stores, so data moves
 * from gateway to mapper to cache to screen. All navigation goes through one fragment navigator on
 * the activity's content container, and the stores call that same navigator to open further
 * screens. The constructor must run before any screen opens, because it initializes the feature
 * component and registers the callback that injects the stores.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_comments_api.ICommentsSource
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseAppearanceSettingsStorage
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseDependencies
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader
import com.torleno.islearn.feature_knowledge_base_impl.domain.SearchSynchronizer
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.StartContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.SearchUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderExecutor
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderReducer
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderStore
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.MenuItemsMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.Sorter
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseExecutor
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseMainPageItemsPreparer
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseReducer
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseStore
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.KbSearchViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.SearchState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoMapper
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoViewModel
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ManageDownloadsUseCase
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import com.torleno.islearn.search.navigation.SearchScreen
import stubserver.learning.LearningServer

/**
 * The knowledge base's screens in an activity, with their stores and view models built from the
 * feature's own classes and use cases against the learning-server stand-in. The one swap is the
 * cache: the ObjectBox-backed repository needs a native library that does not load on every host,
 * so here the cache is kept in memory behind the same interfaces.
 */
internal class KnowledgeBaseScreens(private val activity: FragmentActivity, server: LearningServer) {

    /** The component's, which the app's search screen hands its queries to. */
    val synchronizer: SearchSynchronizer get() = IKnowledgeBaseComponent.get().knowledgeBaseSearchSynchronizer

    /**
     * Everything built below gets the application context rather than the activity itself.
     */
    private val context: Context = activity.applicationContext
    /**
     * A single fixed user that signs in by token against the server's base URL. Copying in the
     * features turns on the resources base and selects knowledge base version V_3; the stores and
     * mappers read the user through the user provider.
     */
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        .copy(features = testFeatures(resourcesBase = true, kbVersion = KnowledgeBaseVersion.V_3))
    /**
     * Always returns that same user, so the component, the stores and the request wrapper all see
     * one account.
     */
    private val userProvider = testUserProvider { user }
    /**
     * The real Main, IO and Default dispatchers. Work leaves the test thread, and results reach
     * the screens only while the main looper runs, which is why waitUntil drives it.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    /**
     * One cache shared by every store and view model built below. What one screen refreshes is
     * therefore already there when another screen observes it.
     */
    private val cache = MemoryCache()
    private val mapper = JsonDataMapper()
    /**
     * Drops every event and every throwable. The request wrapper and the component's dependencies
     * both get this same logger.
     */
    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    /**
     * Requests go through a wrapper that watches network state on the application context and
     * takes the signed-in user from the provider.
     */
    private val gateway = KnowledgeGateway(RequestWrapper(NetworkStateObservable(context), analytics, userProvider))
    /**
     * Fragments replace one another in the activity's content container. The lambda the navigator
     * is given finishes the activity.
     */
    private val screens = FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() }

    /**
     * Each feature navigation call becomes a navigator command: forward, back, or clear with a
     * count. Opening comments does nothing.
     */
    val navigator = object : IKnowledgeBaseNavigator {
        override fun openScreen(screen: Screen) = screens.apply(Command.Forward(screen))
        override fun back() = screens.apply(Command.Back)
        override fun clear(count: Int) = screens.apply(Command.Clear(count))
        // Marks the search screen as opened from the knowledge base. The search test checks this
        // by the page order it lands on.
        override fun openSearchFromKnowledgeBase() = openScreen(SearchScreen(SearchScreen.OpeningPoint.KNOWLEDGE_BASE))
        override fun openComments(source: ICommentsSource) = Unit
    }

    /**
     * These are getters, so each read builds a new use case over the shared gateway, mapper, cache
     * and contexts, and every store gets its own instance.
     */
    private val refreshWorkspaces get() = RefreshWorkspacesUseCase(gateway, mapper, cache, contexts)
    private val refreshRecent get() = RefreshRecentContentUseCase(gateway, mapper, cache, contexts)
    private val refreshBookmarks get() = RefreshBookmarksUseCase(gateway, mapper, cache, contexts)
    /**
     * The folder refresh gets its own content-info use case, built over the same gateway and
     * cache.
     */
    private val refreshFolder
        get() = RefreshFolderContentUseCase(gateway, mapper, cache, RefreshContentInfoUseCase(gateway, cache, mapper, contexts), contexts)
    /**
     * Turns domain items into list rows, using localized type strings, design settings and a
     * sorter. A new mapper is built on each read.
     */
    private val itemsMapper get() = ItemsMapper(context, MaterialTypeStringMapper(context), DesignSettingsMapper(), Sorter())
    /**
     * Built once, unlike the use cases above, so every screen shares one downloader and its scope.
     * The supervisor job keeps one failed child coroutine from cancelling the others.
     */
    private val downloader = KnowledgeBaseDocumentDownloader(
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
        GetMaterialOpenInfoUseCase(gateway, refreshRecent, mapper),
        object : IAttachmentsDownloadManager {
            // Returns an empty flow, so a download started from any screen produces no progress
            // and no completion state. Cancelling likewise does nothing.
            override fun download(fileName: String, url: String): Flow<DownloadState> = emptyFlow()
            override fun cancel(fileId: Long) = Unit
        },
        cache,
        KnowledgeBaseFileManager(context),
    )

    /**
     * The order matters. The component must hold these dependencies before a fragment injects
     * itself, and the callback must be registered before the first screen opens, or that fragment
     * attaches without its store.
     */
    init {
        IKnowledgeBaseComponent.init(Dependencies())
        // Passing true makes the callback fire for fragments nested in other fragments as well, so
        // child screens are injected too.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Each attach builds a fresh store or view model, so reopening a screen starts
                // from its default state again. Fragments of any other type get nothing from here.
                when (f) {
                    is KnowledgeBaseFragment -> f.put(knowledgeBaseStore())
                    is com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment -> f.put(folderStore())
                    is com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragment -> f.put(searchViewModel())
                    is com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment -> f.put(materialInfoViewModel())
                }
            }
        }, true)
    }

    /**
     * Pushes the screen forward on top of whatever is shown. The user's back stack therefore grows
     * with each call.
     */
    fun open(screen: Screen) = navigator.openScreen(screen)

    /**
     * The fragment that currently fills the content container. It is null before the first screen
     * opens.
     */
    val shownFragment: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** Runs the main looper until [condition] holds, while the stand-in answers on its own threads. */
    fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ texts() }, condition)

    /** The texts of the shown screen's visible text views, in layout order. */
    fun texts(view: View? = shownFragment?.view): List<String> = visibleTexts(view)

    /**
     * Searches the shown screen unless another view is given. Null means no visible view there
     * carries that text.
     */
    fun viewWithText(text: String, view: View? = shownFragment?.view): View? = visibleViewWithText(view, text)

    /**
     * Stores the view model under the key that the default ViewModelProvider derives from the
     * class's canonical name. When the fragment later asks for its view model by class, it gets
     * this instance instead of creating one. This has to happen on attach, before the fragment's
     * first request.
     */
    private fun Fragment.put(viewModel: ViewModel) =
        viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName, viewModel)

    /**
     * Starts from the default state. The executor refreshes workspaces, recent items and bookmarks
     * into the cache and opens folders through the helper. The reducer turns state into the main
     * page's items for this user.
     */
    private fun knowledgeBaseStore() = KnowledgeBaseStore(
        KnowledgeBaseState.default(),
        KnowledgeBaseExecutor(userProvider, navigator, refreshWorkspaces, refreshRecent, refreshBookmarks, cache, downloader, FolderOpenHelper(navigator)),
        KnowledgeBaseReducer(KnowledgeBaseMainPageItemsPreparer(userProvider, itemsMapper)),
    )

    /**
     * The folder store's executor also reads appearance settings stored on the application
     * context. Its bookmark add and remove use cases are each built over the bookmark refresh, so
     * a change re-reads the bookmarks.
     */
    private fun folderStore() = BaseFolderStore(
        FolderState.default(),
        BaseFolderExecutor(
            userProvider, navigator, MenuItemsMapper(), KnowledgeBaseAppearanceSettingsStorage(context), refreshFolder, cache, downloader,
            FolderOpenHelper(navigator), DesignSettingsMapper(), RemoveBookmarkUseCase(gateway, refreshBookmarks), AddBookmarkUseCase(gateway, refreshBookmarks),
        ),
        BaseFolderReducer(itemsMapper),
    )

    /**
     * Queries reach the view model through the component's synchronizer, which is the same object
     * the tests push text into. Results come from SearchUseCase over the gateway, while the recent
     * and workspace refreshes fill the no-query page.
     */
    private fun searchViewModel() = KbSearchViewModel(
        SearchState.default(), cache, navigator, synchronizer, itemsMapper, SearchUseCase(gateway, mapper),
        FolderOpenHelper(navigator), refreshRecent, refreshWorkspaces,
    )

    /**
     * The material info view model gets its own content-info use case and download management over
     * the shared cache. It also shares the downloader and the bookmark use cases with the other
     * screens.
     */
    private fun materialInfoViewModel() = MaterialInfoViewModel(
        MaterialInfoState.default(), userProvider, RefreshContentInfoUseCase(gateway, cache, mapper, contexts), refreshBookmarks, cache, navigator,
        MaterialInfoMapper(context, FileSizeStringFormatter(context), MaterialTypeStringMapper(context), userProvider),
        object : IFileOpener {
            // Both ways of opening a file do nothing, so opening a downloaded material leaves the
            // screens as they were.
            override fun open(file: java.io.File) = Unit
            override fun openWithCopyToCache(filePath: String) = Unit
        },
        downloader, ManageDownloadsUseCase(cache, contexts), GetMaterialOpenInfoUseCase(gateway, refreshRecent, mapper),
        RemoveBookmarkUseCase(gateway, refreshBookmarks), AddBookmarkUseCase(gateway, refreshBookmarks),
        object : IKnowledgeBaseCommentsSourceFactory {
            // Throws UnsupportedOperationException for any ids, so the info screen must not be
            // driven into creating a comments source.
            override fun create(materialId: String, rootCommentId: String?, replyCommentId: String?) = throw UnsupportedOperationException()
        },
    )

    /** Only what injecting the fragments reads. */
    private inner class Dependencies : IKnowledgeBaseDependencies {
        // Reads the outer class's own fields, so the injected fragments and the stores built here
        // share one context, navigator, user provider, logger and set of dispatchers.
        override val applicationContext get() = context
        override val featureNavigator get() = navigator
        // Reports the empty-list image toggle as enabled.
        override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle {
            override val isEnabled = true
        }
        // Reading any property marked unused throws UnsupportedOperationException with a fixed
        // message. A fragment that starts reading one of them therefore fails at once instead of
        // getting a value.
        override val mainMenuItemsNavigator get() = unused()
        override val downloadManager get() = unused()
        override val linkHandler get() = unused()
        override val requestWrapper get() = unused()
        override val webviewInitializer get() = unused()
        override val originalAppFeatureToggle get() = unused()
        override val userProvider get() = this@KnowledgeBaseScreens.userProvider
        override val analyticsLogger get() = analytics
        override val coroutineContextProvider get() = contexts
        override val fileOpener get() = unused()
        override val boxStore get() = unused()
        override val httpClient get() = unused()

        // Declared to return Nothing, so one helper can serve as the getter for properties of any
        // type.
        private fun unused(): Nothing = throw UnsupportedOperationException("not used by these screens")
    }

    /**
     * Implements every repository interface the use cases take, each kind of data in its own state
     * flow. An update sets the new value, and its observers receive it from that flow. Download
     * state is never stored.
     */
    private class MemoryCache :
        IKnowledgeBaseObserveRepository,
        IDownloadContentRepository,
        IUpdateWorkspacesRepository,
        IUpdateRecentContentRepository,
        IUpdateBookmarksRepository,
        IUpdateFolderContentRepository,
        IUpdateContentRepository {
        /**
         * Workspaces, recent items and bookmarks are whole lists that each update replaces,
         * starting empty.
         */
        private val workspaces = MutableStateFlow(emptyList<Workspace>())
        private val recent = MutableStateFlow(emptyList<RecentMaterial>())
        private val bookmarks = MutableStateFlow(emptyList<KbContent>())
        /**
         * Folder contents and content are maps keyed by id, so storing an id again replaces only
         * that entry and leaves the others as they were.
         */
        private val folders = MutableStateFlow(mapOf<String, FolderContent>())
        private val content = MutableStateFlow(mapOf<String, KbContent>())

        /**
         * Combines the three list flows. Since each starts with an empty list, it emits at once
         * and again on every change. With bookmarks off the bookmark list is always empty: two
         * stored bookmarks still give a StartContent with none.
         */
        override fun observeStartContent(isBookmarksEnabled: Boolean) =
            combine(workspaces, recent, bookmarks) { w, r, b -> StartContent(w, r, if (isBookmarksEnabled) b else emptyList()) }
        /**
         * Emits null while no workspace has that root folder id. When several do, the first in the
         * list wins.
         */
        override fun observeWorkspace(rootFolderId: String) = workspaces.map { list -> list.firstOrNull { it.rootFolderId == rootFolderId } }
        /**
         * Drops nulls, so the flow stays silent until a folder with that id is stored. Content
         * stored under the id that is not a folder is skipped as well.
         */
        override fun observeFolder(id: String) = content.map { it[id] as? KbContent.Folder }.filterNotNull()
        /**
         * Never waits: an id with no stored contents emits an empty FolderContent carrying that id
         * and two empty lists.
         */
        override fun observeFolderContent(id: String) = folders.map { it[id] ?: FolderContent(id, emptyList(), emptyList()) }
        /**
         * Unlike observeFolder, this emits null while the id is missing or holds a folder.
         */
        override fun observeMaterial(id: String) = content.map { it[id] as? KbContent.Material }
        /**
         * Always a single empty list, and no material ever has a downloaded file path.
         */
        override fun observeDownloads() = flowOf(emptyList<KbContent.Material>())
        override suspend fun getDownloadedFilePath(id: String): String? = null

        override suspend fun updateWorkspaces(workspaces: List<Workspace>) { this.workspaces.value = workspaces }
        override suspend fun updateRecentContent(recentContent: List<RecentMaterial>) { recent.value = recentContent }
        override suspend fun updateBookmarks(bookmarks: List<KbContent>) { this.bookmarks.value = bookmarks }
        /**
         * update rewrites the map atomically, adding the entry or replacing the one with the same
         * id.
         */
        override suspend fun updateFolderContent(content: FolderContent) = folders.update { it + (content.id to content) }
        /**
         * The key is the folder's id or the material's id, whichever subtype the content is.
         */
        override suspend fun updateContent(content: KbContent) = this.content.update {
            it + ((if (content is KbContent.Folder) content.id else (content as KbContent.Material).id) to content)
        }
        /**
         * Download states and removals are ignored, which keeps them in line with observeDownloads
         * always being empty.
         */
        override suspend fun updateDownload(id: String, state: MaterialDownloadingState, filePath: String?) = Unit
        override suspend fun removeDownload(id: String) = Unit
        override suspend fun removeAllDownloads() = Unit
    }
}
