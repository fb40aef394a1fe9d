/*
 * Runs the knowledge-base refresh use cases against the learning server, writes into a real
 * ObjectBox store, and reads the results back through KnowledgeBaseRepository's flows. One
 * gateway, one mapper and one repository are shared by every use case. The calls run in order:
 * workspaces, a folder, opening a material, bookmarking a folder, then the reads. After that, a
 * folder is removed on the server and the folder is refreshed again. Finally clear() is checked to
 * empty both the folder content and the start content.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data

import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase
import io.objectbox.BoxStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/**
 * The refresh jobs into the ObjectBox-backed cache and back out through its flows. Runs where
 * ObjectBox's native library loads (x86-64 Linux); elsewhere (Linux on Arm, where no such library
 * exists) it says so and passes.
 * Robolectric's runner, as the JVM lets one class loader (here the suite's sandbox) hold the library.
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseRepositoryTest {

    /**
     * A fresh directory per test, deleted afterwards, so no store carries data from one run into
     * the next.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Started only inside the test, after the store has opened, so a host without the native
     * library never starts it.
     */
    private val server = LearningServer()

    @After
    fun tearDown() = server.stop()

    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("KnowledgeBaseRepositoryTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, store not tested: $e")
        null
    }

    @Test
    fun refreshedContentIsCachedAndObservedUntilCleared() = runBlocking {
        val store = openStore() ?: return@runBlocking
        // use closes the store when the block ends, also when an assertion inside it fails.
        store.use {
            server.start()
            server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
            val kb = server.knowledgeBase
            // Two spaces, one titled in lower case, so the sort by title can be checked. The test
            // reaches the "hr" space as workspace "hr-root", which is where the folders and the
            // material below are placed.
            kb.addSpace("sales", "sales")
            kb.addSpace("hr", "HR")
            kb.addFolder("policies", "hr-root", "Policies")
            kb.addFolder("old", "hr-root", "Old")
            kb.addMaterial("handbook", "hr-root", "Handbook", size = 10, url = "https://files.test/h.pdf")

            val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
            val gateway = KnowledgeGateway(
                RequestWrapper(
                    object : INetworkStateProvider { override fun isOffline() = false },
                    object : IAnalyticsLogger {
                        override fun log(event: AnalyticsEvent) = Unit
                        override fun log(throwable: Throwable) = Unit
                    },
                    testUserProvider { user },
                )
            )
            // Unconfined starts each coroutine right in the calling thread, so the use cases run
            // on the runBlocking thread until they first suspend.
            val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
            val mapper = JsonDataMapper()
            val repository = KnowledgeBaseRepository(store, DbDataMapper(WorkspacesSorter()), contexts)
            val refreshRecent = RefreshRecentContentUseCase(gateway, mapper, repository, contexts)
            val refreshBookmarks = RefreshBookmarksUseCase(gateway, mapper, repository, contexts)
            val refreshFolder = RefreshFolderContentUseCase(
                gateway, mapper, repository, RefreshContentInfoUseCase(gateway, repository, mapper, contexts), contexts,
            )

            // Workspaces are cached first, then the folder's content. Opening the material
            // refreshes recent content, and bookmarking a folder refreshes bookmarks; both feed
            // the start content read below.
            RefreshWorkspacesUseCase(gateway, mapper, repository, contexts)()
            refreshFolder("hr-root")
            GetMaterialOpenInfoUseCase(gateway, refreshRecent, mapper)("handbook")
            AddBookmarkUseCase(gateway, refreshBookmarks)("policies")

            // first() takes the flow's current value and stops collecting.
            val start = repository.observeStartContent(isBookmarksEnabled = true).first()
            // Spaces by title whatever their case; the recent material keeps its folder and size.
            assertEquals(listOf("HR", "sales"), start.workspaces.map { it.title })
            assertEquals(listOf("handbook" to 10L), start.recentContent.map { it.id to it.size })
            // A bookmark that is not a folder would map to null and fail the comparison.
            assertEquals(listOf("policies"), start.bookmarks.map { (it as? KbContent.Folder)?.id })
            // The cached bookmark is left out when bookmarks are disabled.
            assertTrue(repository.observeStartContent(isBookmarksEnabled = false).first().bookmarks.isEmpty())

            assertEquals("HR", repository.observeWorkspace("hr-root").first()?.title)
            assertEquals(BookmarkState.Marked(0), repository.observeFolder("policies").first().bookmarkState)
            // The share link is the server's base URL, then the knowledge_base path, then the
            // folder id.
            assertEquals("${server.baseUrl}/knowledge_base/hr-root", repository.observeFolder("hr-root").first().shareLink)

            // A folder removed on the server leaves the cached content on the next refresh.
            val content = repository.observeFolderContent("hr-root")
            // Sorted because only the set of names is checked, not their cached order.
            assertEquals(listOf("Old", "Policies"), content.first().folders.map { it.name }.sorted())
            kb.removeFolder("old")
            // Refreshing after the server lost "old" drops it from the cache, while the material
            // in the same folder stays.
            refreshFolder("hr-root")
            assertEquals(listOf("Policies"), content.first().folders.map { it.name })
            assertEquals(listOf("handbook"), content.first().materials.map { it.id })

            repository.clear()
            // The same flow, collected again after clear(), reports empty content.
            assertTrue(content.first().isEmpty())
            assertTrue(repository.observeStartContent(isBookmarksEnabled = true).first().workspaces.isEmpty())
        }
    }
}
