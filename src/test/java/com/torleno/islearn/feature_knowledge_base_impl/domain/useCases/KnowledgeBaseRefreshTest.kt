/*
 * Drives the knowledge-base refresh, open, bookmark and search use cases over real HTTP against an
 * in-process LearningServer, then checks what each call returns and what it left in a recording
 * cache. setUp starts the server, registers an account and builds one KnowledgeGateway signed in
 * with that account's token. Every use case is then built fresh from that gateway, the shared
 * JsonDataMapper, the single Cache and unconfined coroutine contexts. Data runs from server to
 * gateway to mapper to use case to Cache, and tests read Cache's fields to see what would have
 * been persisted.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import android.content.Context
import android.net.ConnectivityManager
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BreadCrumb
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.DocumentType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * The refresh jobs through KnowledgeGateway and JsonDataMapper against the learning-server
 * stand-in. The cache they fill is the ObjectBox-backed repository, whose native library does not
 * load on every host, so here it is a map that records what the use cases store.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseRefreshTest {

    /**
     * Records the last value each repository method received, so one object can be passed to every
     * use case that needs any of the five update interfaces.
     */
    private class Cache :
        IUpdateWorkspacesRepository,
        IUpdateRecentContentRepository,
        IUpdateBookmarksRepository,
        IUpdateFolderContentRepository,
        IUpdateContentRepository {
        /**
         * Null until updateWorkspaces is first called, which lets a test tell "never stored" from
         * "stored an empty list"; each later call replaces the whole list, and the next two fields
         * work the same way.
         */
        var workspaces: List<Workspace>? = null
        var recent: List<RecentMaterial>? = null
        var bookmarks: List<KbContent>? = null
        /**
         * Keyed by folder id, so refreshing the same folder again overwrites its earlier entry
         * instead of adding a second one.
         */
        val folderContent = mutableMapOf<String, FolderContent>()
        /**
         * Keyed by folder or material id; filled by RefreshContentInfoUseCase, including when that
         * runs inside RefreshFolderContentUseCase.
         */
        val content = mutableMapOf<String, KbContent>()

        override suspend fun updateWorkspaces(workspaces: List<Workspace>) { this.workspaces = workspaces }
        override suspend fun updateRecentContent(recentContent: List<RecentMaterial>) { recent = recentContent }
        override suspend fun updateBookmarks(bookmarks: List<KbContent>) { this.bookmarks = bookmarks }
        override suspend fun updateFolderContent(content: FolderContent) { folderContent[content.id] = content }
        override suspend fun updateContent(content: KbContent) {
            // The when has no else, so KbContent must have only these two cases for it to compile,
            // and a new case would stop it compiling.
            val id = when (content) {
                is KbContent.Folder -> content.id
                is KbContent.Material -> content.id
            }
            this.content[id] = content
        }
    }

    private val server = LearningServer()
    private val kb = server.knowledgeBase
    private val cache = Cache()
    private val mapper = JsonDataMapper()
    /**
     * Every context is Dispatchers.Unconfined, so there is no test dispatcher to advance; each
     * invoke returns only once its work, cache writes included, is done.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Assigned in setUp, after the server has started and the account exists, because it is built
     * from a user pointing at server.baseUrl.
     */
    private lateinit var gateway: KnowledgeGateway

    /**
     * These are getters, not stored values: each access builds a new use case. They can only read
     * gateway after setUp has assigned it; an initializer here would run at construction, before
     * setUp, and fail on the lateinit.
     */
    private val refreshWorkspaces get() = RefreshWorkspacesUseCase(gateway, mapper, cache, contexts)
    private val refreshRecent get() = RefreshRecentContentUseCase(gateway, mapper, cache, contexts)
    private val refreshBookmarks get() = RefreshBookmarksUseCase(gateway, mapper, cache, contexts)
    private val refreshContentInfo get() = RefreshContentInfoUseCase(gateway, cache, mapper, contexts)
    /**
     * Takes refreshContentInfo, which is how a folder refresh also stores the folder's own
     * KbContent in cache.content, as the folder test checks.
     */
    private val refreshFolder get() = RefreshFolderContentUseCase(gateway, mapper, cache, refreshContentInfo, contexts)

    @Before
    fun setUp() {
        // Started before anything reads server.baseUrl or sends a request; tearDown stops it after
        // every test.
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // The token matches the account registered on the line above, so the server accepts the
        // gateway's requests as that account.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val context = RuntimeEnvironment.getApplication()
        gateway = KnowledgeGateway(
            RequestWrapper(
                NetworkStateObservable(context),
                object : IAnalyticsLogger {
                    // Analytics events and throwables are dropped; failures still reach the tests
                    // as ApiResult errors.
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
        )
        // One space, HR, with root folder hr-root. Under it, policies holds leave and three
        // materials, hr-root holds intro, and leave holds portal: five materials in all. The space
        // IT has nothing.
        kb.addSpace("hr", "HR", "People matters")
        kb.addFolder("policies", "hr-root", "Policies")
        kb.addFolder("leave", "policies", "Leave", description = "Holidays and sick leave")
        kb.addMaterial("handbook", "policies", "Handbook", size = 2048, url = "https://files.test/handbook.pdf")
        kb.addMaterial("budget", "policies", "Budget", documentType = "application/vnd.ms-excel")
        // A mime type the app does not map, used to check the fallback document kind.
        kb.addMaterial("notes", "policies", "Notes", documentType = "text/x-unheard-of")
        kb.addMaterial("intro", "hr-root", "Intro", type = "article", url = "https://kb.test/intro")
        kb.addMaterial("portal", "leave", "Leave portal", type = "link", url = "https://portal.test")
        kb.addSpace("it", "IT")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshingTheSpacesStoresThemWithTheirMaterialCountsAndDefaultDesign() = runBlocking {
        // The cast throws on an error result, so the test fails here instead of at a later
        // assertion.
        val result = refreshWorkspaces() as ApiResult.Success

        assertEquals(listOf("HR", "IT"), result.data.map { it.title })
        val hr = cache.workspaces!!.first()
        assertEquals("hr-root", hr.rootFolderId)
        // Counts every material under the space, not only those at its root: handbook, budget and
        // notes in policies, intro in hr-root and portal in leave make 5.
        assertEquals(5, hr.materialsCount)
        // The seeded space was given no design, so these are the values applied by default.
        assertEquals("#FC7462", hr.designSettings.iconColor)
        assertEquals(0.3, hr.designSettings.overlayOpacity, 0.0)
    }

    @Test
    fun refreshingAFolderStoresItsChildrenTypedAndTheFolderWithItsPath() = runBlocking {
        val result = refreshFolder("policies") as ApiResult.Success

        // getValue throws if the folder was not stored, so a missing write fails here.
        val stored = cache.folderContent.getValue("policies")
        assertEquals(result.data, stored)
        assertEquals(listOf("leave"), stored.folders.map { it.id })
        assertEquals("Holidays and sick leave", stored.folders.single().description)
        // Only direct children are listed: portal, which sits inside leave, is not among the
        // materials below.
        assertTrue((stored.folders + stored.materials).all { it.parentId == "policies" })
        // Mime types give the document's kind; one the app doesn't know still opens as a document.
        assertEquals(
            mapOf(
                "Budget" to MaterialType.Document(DocumentType.TABLE, "application/vnd.ms-excel"),
                "Handbook" to MaterialType.Document(DocumentType.PDF, "application/pdf"),
                "Notes" to MaterialType.Document(DocumentType.UNKNOWN, "text/x-unheard-of"),
            ),
            stored.materials.associate { it.name to it.type },
        )
        // The folder's own details come with it: the path from the space's root and its link.
        val folder = cache.content.getValue("policies") as KbContent.Folder
        // The path holds only ancestors, starting at the space's root under the space's title;
        // policies itself is not in it.
        assertEquals(listOf(BreadCrumb("hr-root", "HR")), folder.breadcrumbs)
        assertEquals("${server.baseUrl}/knowledge_base/policies", folder.shareLink)
    }

    @Test
    fun openingMaterialsGivesWhereTheyOpenAndListsThemAsRecentNewestFirst() = runBlocking {
        // Each successful open also runs refreshRecent, which is what fills cache.recent.
        val open = GetMaterialOpenInfoUseCase(gateway, refreshRecent, mapper)

        assertEquals(ApiResult.Success(MaterialOpenInfo.Document("https://files.test/handbook.pdf")), open("handbook"))
        // Gives the two opens different times, so their newest-first order is fixed.
        Thread.sleep(5)
        assertEquals(ApiResult.Success(MaterialOpenInfo.Link("https://portal.test")), open("portal"))

        // Opened last, portal comes first.
        assertEquals(listOf("portal", "handbook"), cache.recent!!.map { it.id })
        // Handbook's seeded size of 2048 bytes carries through to its recent entry.
        assertEquals(2048L, cache.recent!![1].size)
        assertEquals(MaterialType.Link("https://portal.test"), cache.recent!![0].type)
        // A folder has nothing to open; nothing becomes recent.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), open("leave"))
        // The failed open of a folder leaves the list at the two materials.
        assertEquals(2, cache.recent!!.size)
    }

    @Test
    fun bookmarksAreAddedAndRemovedOnTheServerAndTheCacheFollowsInBookmarkOrder() = runBlocking {
        // Each add or remove is followed by refreshBookmarks, so the cache shows the server's list
        // after the change.
        val add = AddBookmarkUseCase(gateway, refreshBookmarks)
        val remove = RemoveBookmarkUseCase(gateway, refreshBookmarks)

        // The stored index is the bookmark's position on the server: 0, 1 and 2 in the order these
        // calls are made.
        add("handbook")
        add("leave")
        add("intro")
        // Folders and materials come back in the order they were bookmarked.
        assertEquals(
            listOf("handbook" to 0, "leave" to 1, "intro" to 2),
            cache.bookmarks!!.map { idOf(it) to (it.bookmarkState as BookmarkState.Marked).index },
        )

        // Removing the middle bookmark leaves the other two in their order.
        assertEquals(ApiResult.Success(Unit), remove("leave"))
        assertEquals(listOf("handbook", "intro"), cache.bookmarks!!.map(::idOf))

        // Failures leave the cached bookmarks as they were.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), remove("leave"))
        // An id the server does not have fails the add, and the cached list stays as it was.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), add("no-such-item"))
        assertEquals(listOf("handbook", "intro"), cache.bookmarks!!.map(::idOf))
    }

    @Test
    fun searchFindsMaterialsFoldersAndSpacesWithTheirPaths() = runBlocking {
        // The query is upper case while the names are Leave and Leave portal, so matching ignores
        // case. The HR space's title and description do not contain it, so no space is returned.
        val found = (SearchUseCase(gateway, mapper)("LEAVE") as ApiResult.Success).data

        assertEquals(listOf("portal"), found.materials.map { it.id })
        // The path lists every ancestor of portal, root first, ending with its parent folder
        // leave.
        assertEquals(
            listOf(BreadCrumb("hr-root", "HR"), BreadCrumb("policies", "Policies"), BreadCrumb("leave", "Leave")),
            found.materials.single().breadCrumbs,
        )
        assertEquals(listOf("leave"), found.folders.map { it.id })
        assertTrue(found.workspaces.isEmpty())
        // The lower-case query hr finds the space by its title.
        assertEquals(listOf("hr"), (SearchUseCase(gateway, mapper)("hr") as ApiResult.Success).data.workspaces.map { it.id })
    }

    @Test
    fun failedRefreshesReportTheirErrorAndKeepTheCache() = runBlocking {
        // Fills cache.workspaces so the offline step can check that the list survives.
        refreshWorkspaces()
        val cached = cache.workspaces

        // Unknown folder: a server error, nothing stored.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.Unknown), refreshFolder("gone"))
        assertTrue(cache.folderContent.isEmpty())
        // RefreshContentInfoUseCase reports failures as GetMaterialResult values rather than
        // ApiResult.
        assertEquals(GetMaterialResult.Error.UNKNOWN, refreshContentInfo("gone"))

        // Offline: no connection, and the cache keeps what it had.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the shadowed active network makes the request layer see no connection, so each
        // call below fails with NoInternet.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), refreshWorkspaces())
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), refreshRecent())
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), refreshBookmarks())
        assertEquals(GetMaterialResult.Error.NO_INTERNET, refreshContentInfo("policies"))
        assertEquals(cached, cache.workspaces)
        // Recent content was never refreshed successfully, so it is still null, not an empty list.
        assertEquals(null, cache.recent)
    }

    /**
     * The same exhaustive when as in Cache.updateContent, used to read the ids of bookmarks.
     */
    private fun idOf(content: KbContent) = when (content) {
        is KbContent.Folder -> content.id
        is KbContent.Material -> content.id
    }
}
