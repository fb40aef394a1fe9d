/*
 * Checks the downloader end to end against a local learning server that assigns courses with files
 * to one account. The course screen, opened through the content navigator, shows a download icon:
 * one click queues the course's files, and a second click removes them. The downloader writes each
 * file to downloads/<id>/<name> under the temporary folder. Sync, the downloader and the screen
 * all share one ContentRepository, so a loading state one of them writes is what the others read.
 * The server is started and seeded while the class is constructed, which is before the rule
 * creates the folder.
 */
package com.torleno.islearn.feature_downloader

import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonParser
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.di.modules.DownloaderModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_downloader.di.IDownloaderComponent
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_downloader.di.IDownloaderDependencies
import com.torleno.islearn.feature_info_course.R
import com.torleno.islearn.feature_info_course.di.CourseInfoDICompanion
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment
import com.torleno.islearn.feature_info_course.ui.TestCourseInfoDependencies
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.io.File

/**
 * A course's files are downloaded from the course screen the content navigator opens: its download
 * icon queues them with the app's downloader, which fetches them from the stand-in and tells the screen how they stand.
 */
@RunWith(RobolectricTestRunner::class)
class CourseDownloadTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private val server = LearningServer().start()
    /**
     * The two files differ in size and byte pattern, so the exact comparisons below would catch
     * swapped, truncated or mixed-up files.
     */
    private val lesson = ByteArray(300_000) { (it % 251).toByte() }
    private val video = ByteArray(120_000) { (it % 13).toByte() }

    /**
     * Initializers run in source order, so this block can use server, lesson and video but not
     * user, contentRepository or downloader, which are declared further down.
     */
    init {
        // The token here must match the TokenAuth token given to user, or the server would not
        // recognise requests as coming from this account.
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Course 42 is assigned with downloading enabled before its files are added, and the
        // course screen test opens it.
        assign(42, "Fire safety")
        server.content.addFile(42, "lesson.pdf", lesson)
        server.content.addFile(42, "intro.mp4", video)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The title is pasted into the JSON text as it is, so a title containing a quote would produce
     * invalid JSON.
     */
    private fun assign(id: Long, title: String) = server.content.assign(
        "u-ann",
        JsonParser.parseString("""{"id": $id, "type": "course", "title": "$title", "is_download_enabled": true}""").asJsonObject
    )

    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    private val contentRepository = ContentRepository()
    /**
     * Sync reads the account's assigned content into the shared repository, and the network
     * provider always reports being online.
     */
    private val sync = SyncContentUseCase(
        testUserProvider { user },
        ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
        contentRepository,
        CoroutineContextProvider.default(),
    )

    /**
     * The downloader is built here, after user and contentRepository, because appDownloader needs
     * both.
     */
    private val downloader = appDownloader(folder, user, contentRepository)

    /**
     * For example, file(42, "lesson.pdf") resolves to <root>/downloads/42/lesson.pdf.
     */
    private fun file(contentId: Long, name: String) = File(folder.root, "downloads/$contentId/$name")

    /**
     * Polls for up to 5 seconds, draining pending main-looper work and sleeping 10 ms on each
     * pass. On timeout it returns silently and leaves the failure to the assertion that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Blocks on the repository, and yields null if the item is not stored at all.
     */
    private fun state(id: Long) = runBlocking { contentRepository.getContentItem(id)?.loadingState }

    @Test
    fun theCourseIconDownloadsAndRemovesItsFiles() {
        // The course screen's DI has to be set up before navigation so the screen sees the same
        // repository and downloader as the test.
        CourseInfoDICompanion.init(TestCourseInfoDependencies(user, contentRepository, downloader))
        val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()
        val root = RootNavigatorProvider().apply {
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        }
        ContentNavigator(root).openContentInfo(ContentItemType.COURSE, 42, null, 0, null, isTargetView = false, needCopyTo = false)
        // Idling the main looper runs the pending fragment transaction, so the next line can find
        // the screen.
        shadowOf(Looper.getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentById(activity.containerId) as CourseInfoFragment).requireView()
        val icon = view.requireViewById<DownloadsStatusIcon>(ContentUiR.id.downloadStatusIcon)
        // A non-empty title shows the course has loaded. Only then is the icon's first status
        // meaningful.
        waitFor { view.requireViewById<TextView>(R.id.title).text.isNotEmpty() }
        assertEquals(DownloadsIconStatus.NotDownloaded, icon.status)

        // The first click queues both files, and the status reaches Completed only after the
        // downloader reports the course as finished.
        icon.performClick()
        waitFor { icon.status == DownloadsIconStatus.Completed }
        assertEquals(DownloadsIconStatus.Completed, icon.status)
        assertArrayEquals(lesson, file(42, "lesson.pdf").readBytes())
        assertArrayEquals(video, file(42, "intro.mp4").readBytes())

        // A downloaded course's icon removes its files.
        icon.performClick()
        // After removal, only lesson.pdf is checked for absence.
        waitFor { icon.status == DownloadsIconStatus.NotDownloaded }
        assertEquals(DownloadsIconStatus.NotDownloaded, icon.status)
        assertFalse(file(42, "lesson.pdf").exists())
    }

    /**
     * A failed download leaves nothing behind and can be asked again; asking for an item already
     * on its way queues nothing more; a sync keeps what is on the device.
     */
    @Test
    fun failuresRepeatsAndSyncsKeepTheQueueTrue() = runBlocking {
        // Item 7 is assigned and synced first so the repository holds it before the server
        // withdraws it.
        assign(7, "First aid")
        server.content.addFile(7, "steps.pdf", lesson)
        sync()
        // The server takes the item away before its files are fetched: refused, nothing kept.
        server.content.unassign("u-ann", 7)
        // The download is asked for after unassignment, so the server refuses the file listing and
        // the item must end up FAILED with no file written.
        downloader.download(7)
        waitFor { state(7) == LoadingState.FAILED }
        assertEquals(LoadingState.FAILED, state(7))
        assertFalse(file(7, "steps.pdf").exists())

        assign(7, "First aid")
        // Two download calls for the same id run back to back while the first may still be on its
        // way.
        downloader.download(7)
        downloader.download(7)
        // The wait ends as soon as item 7 reaches DOWNLOADED.
        waitFor { state(7) == LoadingState.DOWNLOADED }
        assertEquals(LoadingState.DOWNLOADED, state(7))
        // Two file-listing requests in total account for the refused attempt and one fetch for
        // both calls. A second queued fetch would have made the count three.
        assertEquals(2, server.requestLog.count { it == "GET content/7/files" })

        // A sync after the download must not reset the item's state or its percentage.
        sync()
        assertEquals(LoadingState.DOWNLOADED, state(7))
        assertEquals(100, contentRepository.getContentItem(7)!!.loadingPercent)
    }
}

/**
 * The downloader as the app sets it up (its files in [folder], read when first used, as the test's
 * rule makes it only when the test starts) and its component hands it out.
 */
internal fun appDownloader(folder: TemporaryFolder, user: LearnUser, contentRepository: ContentRepository): IDownloader {
    // The component is set up with these dependencies and the shared repository before
    // DownloaderModule is asked for the downloader.
    IDownloaderComponent.init(object : IDownloaderDependencies {
        override val contentFilesProvider = object : FilesProvider {
            // Both directories are getters, so folder.root is read only when the downloader uses
            // them, after the rule has created the folder. Files and cache share that one root.
            override val filesDirectory: File get() = folder.root
            override val cacheDirectory: File get() = folder.root
        }
        override val userProvider = testUserProvider { user }
        override val coroutineContextProvider = CoroutineContextProvider.default()
    }, contentRepository)
    return DownloaderModule().downloader()
}
