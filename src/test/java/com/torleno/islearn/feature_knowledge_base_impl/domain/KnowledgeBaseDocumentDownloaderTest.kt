/*
 * Drives KnowledgeBaseDocumentDownloader through one full document download, then through a cancel
 * and a link. setUp puts a document and a link in space "hr" on the learning server. It builds the
 * downloader on a real gateway, GetMaterialOpenInfoUseCase, Downloads, States and a
 * KnowledgeBaseFileManager. The downloader runs in its own IO scope, so the test polls States' log
 * through awaitLog. Downloads parks every download after its half-way progress until finish is
 * completed, which gives the test a window to repeat or cancel a request.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import android.net.Uri
import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.RecentMaterial
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.ZonedDateTime
import stubserver.learning.LearningServer
import java.io.File
import java.util.Collections

/**
 * Downloading a document: where it opens comes from the learning-server stand-in; the device's
 * download service is played by [Downloads], which the test lets finish, and the download states
 * are kept by [States] (the ObjectBox-backed repository does not load on every host).
 */
@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseDocumentDownloaderTest {

    private class States : IDownloadContentRepository, IUpdateRecentContentRepository {
        /**
         * Written from the downloader's IO threads and read by the polling test thread, hence the
         * synchronised list. A null state marks a removed download.
         */
        val log: MutableList<Pair<String, MaterialDownloadingState?>> = Collections.synchronizedList(mutableListOf())
        /**
         * Only the latest path per id is kept.
         */
        val files = mutableMapOf<String, String>()

        override suspend fun updateDownload(id: String, state: MaterialDownloadingState, filePath: String?) {
            log += id to state
            if (filePath != null) files[id] = filePath
        }

        override suspend fun removeDownload(id: String) { log += id to null }

        override suspend fun removeAllDownloads() = Unit

        /**
         * RefreshRecentContentUseCase writes here when a material is opened; these lists are
         * dropped.
         */
        override suspend fun updateRecentContent(recentContent: List<RecentMaterial>) = Unit
    }

    /** Each download reports half its bytes, then waits for the test before finishing. */
    private class Downloads(private val source: File) : IAttachmentsDownloadManager {
        /**
         * One entry per download started, in the form "name <- url".
         */
        val requested: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val cancelled: MutableList<Long> = Collections.synchronizedList(mutableListOf())
        /**
         * One deferred per test instance; completing it releases every download waiting on it.
         */
        val finish = CompletableDeferred<Unit>()

        override fun download(fileName: String, url: String) = flow {
            requested += "$fileName <- $url"
            emit(DownloadState.Started)
            // Half of the file is 2000 of 4000 bytes, which the downloader is expected to record
            // as Downloading(50). The 77 is the value the second test later expects passed to
            // cancel.
            emit(DownloadState.InProgress(77, DownloadState.Progress(source.length() / 2, source.length())))
            finish.await()
            // The finished file is the source in the cache directory, and the downloader is
            // expected to copy its bytes under filesDir.
            emit(DownloadState.Complete(DownloadState.Progress(source.length(), source.length()), Uri.fromFile(source)))
        }

        override fun cancel(fileId: Long) { cancelled += fileId }
    }

    private val server = LearningServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed download from cancelling the others. tearDown cancels the
     * scope, which ends any download still waiting on finish.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val states = States()
    /**
     * Same length as the material's size of 4000, so the kept copy can be compared byte for byte.
     */
    private val bytes = ByteArray(4000) { (it % 13).toByte() }
    private lateinit var downloads: Downloads
    private lateinit var downloader: KnowledgeBaseDocumentDownloader

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val kb = server.knowledgeBase
        kb.addSpace("hr", "HR")
        kb.addMaterial("handbook", "hr-root", "Handbook.pdf", size = 4000, url = "https://files.test/handbook.pdf")
        // A link material with a url but no size, used to show that only documents are downloaded.
        kb.addMaterial("portal", "hr-root", "Portal", type = "link", url = "https://portal.test")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val gateway = KnowledgeGateway(
            RequestWrapper(
                NetworkStateObservable(context),
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
        )
        val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val mapper = JsonDataMapper()
        // The file the device's download service would have written; Complete points at it.
        val source = File(context.cacheDir, "system-download").apply { writeBytes(bytes) }
        downloads = Downloads(source)
        downloader = KnowledgeBaseDocumentDownloader(
            scope,
            GetMaterialOpenInfoUseCase(gateway, RefreshRecentContentUseCase(gateway, mapper, states, contexts), mapper),
            downloads,
            states,
            KnowledgeBaseFileManager(context),
        )
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * Only id and name vary. Every material starts NotDownloaded with size 0, an Unknown type and
     * an empty url, so the url the download asks for has to come from the server.
     */
    private fun material(id: String, name: String) = KbContent.Material(
        id, 0, MaterialType.Unknown, MaterialDownloadingState.NotDownloaded, ZonedDateTime.now(), "", name, "hr-root",
        "", emptyList(), BookmarkState.Unmarked,
    )

    /**
     * Waits up to 5 s for the log to hold at least size entries, then fails with the log so far.
     */
    private fun awaitLog(size: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (states.log.size < size && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue("states so far: ${states.log}", states.log.size >= size)
    }

    @Test
    fun aDocumentDownloadReportsProgressAndKeepsTheFileInTheKnowledgeBaseFolder() {
        downloader.download(material("handbook", "Handbook.pdf"))
        // Two entries: Started recorded as Downloading(0) and the half-way progress as
        // Downloading(50). The download now waits on finish.
        awaitLog(2)
        // A second request while it runs starts nothing.
        downloader.download(material("handbook", "Handbook.pdf"))
        // Releases the waiting download, so Complete is emitted and the file is copied.
        downloads.finish.complete(Unit)
        awaitLog(3)

        assertEquals(
            listOf(
                "handbook" to MaterialDownloadingState.Downloading(0),
                "handbook" to MaterialDownloadingState.Downloading(50),
                "handbook" to MaterialDownloadingState.Downloaded,
            ),
            states.log,
        )
        assertEquals(listOf("Handbook.pdf <- https://files.test/handbook.pdf"), downloads.requested)
        val kept = File(states.files.getValue("handbook"))
        // The kept path is knowledge_base/<id>/<name> under filesDir.
        assertEquals(File(context.filesDir, "knowledge_base/handbook/Handbook.pdf"), kept)
        assertArrayEquals(bytes, kept.readBytes())
        // Opening it for download counts as a view on the server.
        assertTrue(server.requestLog.contains("GET knowledge_base/recent"))
    }

    @Test
    fun cancellingOrDownloadingWhatIsNoDocumentLeavesNothingDownloaded() {
        downloader.download(material("handbook", "Handbook.pdf"))
        awaitLog(2)
        // Cancelled while the download is still waiting on finish.
        downloader.cancelDownload("handbook")
        awaitLog(3)
        assertEquals("handbook" to null, states.log.last())
        // The downloader removes the state and passes to cancel the number the InProgress state
        // carried.
        assertEquals(listOf(77L), downloads.cancelled)

        // A link has no file to download: its state is dropped and nothing is asked of the device.
        states.log.clear()
        downloader.download(material("portal", "Portal"))
        awaitLog(2)
        assertEquals(listOf("portal" to MaterialDownloadingState.Downloading(0), "portal" to null), states.log)
        // Still only the request from the handbook download.
        assertEquals(1, downloads.requested.size)
        // Cancelling what is not downloading does nothing.
        downloader.cancelDownload("portal")
        assertTrue(downloads.cancelled.size == 1 && states.log.size == 2)
    }
}
