/*
 * Launches items from their info page using the real ContentLauncher, a ContentNavigator over a
 * root navigator that records commands, and the app's FileOpener. The init block assigns six items
 * of different kinds to a test account and serves one document file. Each open call rebuilds the
 * dependencies with a chosen downloader and a fresh launcher, hosts a new fragment and waits until
 * the item's title appears. Tests then press the launch button and wait on the main looper either
 * for a started activity, for recorded screens or for a toast.
 */
package com.torleno.islearn.feature_info_course.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.PdfViewerFeatureToggle
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.domain.contentInfo.ContentLauncher
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.feature_downloader.appDownloader
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_info_course.R
import com.torleno.islearn.feature_info_course.di.CourseInfoDICompanion
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import com.torleno.islearn.navigation.ContentInfoScreen
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.UrlViewScreen
import com.torleno.islearn.navigation.recordCommands
import com.torleno.islearn.testing.waitOnMainLooper
import com.torleno.islearn.utils.FileOpener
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer
import java.io.File

/**
 * An item launched from its info page, with the launch use case and the content launcher the app
 * builds (its navigator over a root stack that notes the screens it is asked to open, the app's
 * file opener); the items and their files are on the learning server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CourseLaunchTest {

    /**
     * A temporary folder for downloaded copies, emptied after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val server = LearningServer().start()
    /**
     * The document's bytes; the test compares them with what the opened intent's data stream
     * returns.
     */
    private val rules = "Keep the exits clear".toByteArray()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Items 42 to 44 open normally. Item 45 requires proctoring, 46 has an unrecognized type
        // and 47 has a due date in the past; these three are expected to be refused.
        listOf(
            """{"id": 42, "type": "document", "title": "Fire rules", "is_download_enabled": true}""",
            """{"id": 43, "type": "assignment", "uid": "as-43", "title": "Evacuation plan"}""",
            """{"id": 44, "type": "link", "title": "Fire service", "content_url": "https://fire.example/help"}""",
            """{"id": 45, "type": "video", "title": "Drill", "is_proctoring_enabled": true}""",
            """{"id": 46, "type": "hologram", "title": "Future"}""",
            """{"id": 47, "type": "document", "title": "Old rules", "date_restrictions": {"due_date": "2020-01-01T00:00:00Z"}}""",
        ).forEach { server.content.assign("u-ann", JsonParser.parseString(it).asJsonObject) }
        // Only item 42 has a file, so only the document needs a real download.
        server.content.addFile(42, "rules.pdf", rules)
    }

    @After
    fun tearDown() = server.stop()

    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    private val contentRepository = ContentRepository()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One root navigator for the whole test; recordCommands is taken again on every open.
     */
    private val root = RootNavigatorProvider()

    /**
     * A fresh app downloader on each call, writing into the temporary folder and reporting
     * progress to the shared repository.
     */
    private fun downloader() = appDownloader(folder, user, contentRepository)

    private lateinit var view: View

    /** Opens item [id]'s info page, as the app builds it over [downloader], and waits for the item. */
    private fun open(id: Long, downloader: IDownloader) {
        // Replaced on every open, so launches holds only the screens requested after this item's
        // page was opened.
        launches = root.recordCommands()
        val launcher = ContentLauncher(ContentNavigator(root), FileOpener(app), PdfViewerFeatureToggle(FirebaseRemoteConfig.getInstance()), CoroutineContextProvider.default())
        // Re-registered before each fragment is built, so each page uses this downloader and a new
        // launcher.
        CourseInfoDICompanion.init(TestCourseInfoDependencies(user, contentRepository, downloader, launcher))
        // Hosted in the login flow's host activity, whose containerId gives the fragment its
        // container.
        val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()
        val fragment = CourseInfoFragment.newInstance(CourseInfoArgs(id, null, false, false, false))
        activity.supportFragmentManager.beginTransaction().add(activity.containerId, fragment).commitNow()
        view = fragment.requireView()
        // The title appears only once the sync has brought the item in, so launching before this
        // point would act on an empty page.
        waitUntil { view.requireViewById<TextView>(R.id.title).text.isNotEmpty() }
    }

    private var launches: List<Any> = emptyList()

    /**
     * Passes launches as a lambda, so the current list is read each time, even after open replaces
     * it.
     */
    private fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ launches }, condition)

    /**
     * Presses the page's launch button, as a user would.
     */
    private fun launch() = view.requireViewById<View>(ContentUiR.id.btnLaunch).performClick()

    /** A document opens in another app from its downloaded copy; an assignment opens its page, a link its address. */
    @Test
    fun eachKindReachesItsTarget() {
        open(42, downloader())
        launch()
        val started = shadowOf(app)
        waitUntil { started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent's data is a content URI. Reading it back through the content resolver proves
        // the file served for item 42 was downloaded and handed over intact.
        assertArrayEquals(rules, app.contentResolver.openInputStream(intent.data!!)!!.readBytes())

        open(43, downloader())
        launch()
        waitUntil { launches.isNotEmpty() }
        // Item 43's type "assignment" maps to ContentItemType.HOMEWORK; its id and uid reach the
        // screen.
        assertEquals(listOf(ContentInfoScreen(ContentItemType.HOMEWORK, 43, "as-43", -1, null, false, false)), launches)

        open(44, downloader())
        launch()
        waitUntil { launches.isNotEmpty() }
        // A link opens a UrlViewScreen with the item's content_url.
        assertEquals("https://fire.example/help", (launches.single() as UrlViewScreen).url)
    }

    /**
     * The launch waits for the item's files, showing how far they have come, and opens them once
     * they are in; a proctored item, one of an unknown kind and an overdue one say why they don't open.
     */
    @Test
    fun aLaunchWaitsForTheDownloadAndRefusalsSayWhy() {
        // The file the fake downloader reports as downloaded, holding the same bytes the server
        // would serve.
        val file = folder.newFile("rules.pdf").apply { writeBytes(rules) }
        val asked = mutableListOf<Long>()
        open(42, object : IDownloader {
            override suspend fun download(contentId: Long) {
                asked += contentId
                // The fake download only marks the item as 40% downloaded and returns. The launch
                // therefore keeps waiting until the test marks it downloaded.
                contentRepository.updateLoadingState(contentId, LoadingState.DOWNLOADING, 40)
            }
            override suspend fun cancel(contentId: Long) = Unit
            override suspend fun delete(contentId: Long) = Unit
            override fun downloadedFiles(contentId: Long) = listOf(file)
        })
        val warning = view.requireViewById<TextView>(ContentUiR.id.warningText)
        launch()
        // The 40 written by the fake download is shown as "40%" in the warning text.
        waitUntil { warning.isShown && warning.text == "40%" }
        // The button is disabled while the launch waits, and no activity has started yet.
        assertFalse(view.requireViewById<View>(ContentUiR.id.btnLaunch).isEnabled)
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        // Marking the item downloaded in the repository is what lets the waiting launch go on and
        // open the file.
        contentRepository.updateLoadingState(42, LoadingState.DOWNLOADED, 100)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertFalse(warning.isShown)
        // The download was asked for once, and only for item 42.
        assertEquals(listOf(42L), asked)

        // Each refused item must show its own message as a toast: 45 for proctoring, 46 for an app
        // update, 47 for being overdue.
        for ((id, message) in listOf(
            45L to CoreR.string.warning_proctoring_enabled,
            46L to CoreR.string.need_app_update,
            47L to CoreR.string.overdue,
        )) {
            open(id, downloader())
            launch()
            waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(message) }
        }
        // launches was replaced by the last open, so this checks that item 47's refused launch
        // requested no screen.
        assertEquals(emptyList<Any>(), launches)
    }
}
