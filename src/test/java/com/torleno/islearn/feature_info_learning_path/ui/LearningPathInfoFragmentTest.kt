package com.torleno.islearn.feature_info_learning_path.ui

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsStatusIcon
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.Navigator
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_events_impl.navigation.TrainingScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_comments_impl.R as CommentsR
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsDependencies
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.SendReviewUseCase
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.TestLearningPathDependencies
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * A learning path's screen: its chapters from the stand-in in the structure tab, the path's own
 * details in the details tab, the launch button opening the next course to do, and its reviews.
 */
@RunWith(RobolectricTestRunner::class)
class LearningPathInfoFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * stops it.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Token auth with token-ann, the same token setUp registers for account u-ann.
     */
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    /**
     * The sync fills this repository and the screen reads from it; the download test also updates
     * it directly to drive the rows.
     */
    private val repository = ContentRepository()

    /** The content screens the path opened, as "type id in path". */
    private val opened = mutableListOf<String>()
    /**
     * Only openContentInfo records anything; every other opening is ignored. Entries read like
     * "DOCUMENT 12 in 5": the type, the content id, and the course id passed in, which is the
     * path's id.
     */
    private val navigator = object : IContentNavigator {
        override fun openContentInfo(
            type: ContentItemType, contentId: Long, contentUid: String?, courseId: Long,
            eventUid: String?, isTargetView: Boolean, needCopyTo: Boolean, fromCatalog: Boolean,
        ) { opened += "$type $contentId in $courseId" }
        override fun openVideoPlayer(
            contentId: Long, courseId: Long?, contentName: String, description: String, uriString: String,
            videoPlayUrl: String?, reserveUrl: String?, mediaType: MediaType, contentType: ContentItemType,
            offlinePlayEnabled: Boolean, forceStartOffline: Boolean,
        ) = Unit
        override fun openUrlView(contentId: Long, courseId: Long?, contentName: String, description: String, url: String, openUrlType: OpenUrlType) = Unit
        override fun openISpringView(data: SpringViewData) = Unit
        override fun openScormView(data: ScormViewData) = Unit
        override fun openLongreadView(data: LongreadViewData) = Unit
        override fun openPdfViewer(fileUri: String, viewData: DocumentViewData) = Unit
        override fun openOnlineQuiz(data: OnlineQuizData) = Unit
    }

    private fun assign(json: String) = server.content.assign("u-ann", JsonParser.parseString(json).asJsonObject)

    /** A path of three courses in two chapters: the first passed, the third locked. */
    private fun setUp(firstStatus: String = "passed") {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Path 5 is assigned first; its duration 7200 and the video's 5400 are what the server
        // reports.
        assign("""{"id": 5, "type": "learning_track", "title": "Sales basics", "description": "Three chapters", "duration": 7200}""")
        assign("""{"id": 11, "type": "video", "title": "Cold calls", "duration": 5400}""")
        assign("""{"id": 12, "type": "document", "title": "Objections", "is_download_enabled": true}""")
        assign("""{"id": 13, "type": "longread", "title": "Closing"}""")
        // Path 5 has chapter Basics with items 101 (content 11) and 102 (content 12), and chapter
        // Advanced with 103 (content 13), marked unavailable; firstStatus lets a test leave course
        // 11 not started.
        server.content.setStructure(5, JsonParser.parseString(
            """[{"title": "Basics", "items": [
                   {"id": 101, "content_id": 11, "status": "$firstStatus"},
                   {"id": 102, "content_id": 12, "status": "not_started"}]},
                {"title": "Advanced", "items": [
                   {"id": 103, "content_id": 13, "status": "not_started", "is_available": false}]}]"""
        ).asJsonArray)
        // Runs before the component init and before open, so the repository already holds the path
        // and its courses when the screen appears.
        runBlocking {
            SyncContentUseCase(
                testUserProvider { user },
                ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
                repository,
                CoroutineContextProvider.default(),
            )()
        }
        // The screen is opened only after this init.
        ILearningPathInfoComponent.init(TestLearningPathDependencies(user, repository, navigator))
    }

    /** As the app opens a learning track: through the content navigator; from the catalog, by the fragment. */
    private fun open(fromCatalog: Boolean = false): Fragment {
        // Each call builds a new host activity; the catalog test calls open twice and gets two
        // activities.
        val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()
        if (fromCatalog) {
            // The catalog case adds the fragment directly with fromCatalog = true and bypasses the
            // navigator.
            val fragment = LearningPathInfoFragment.newInstance(5, fromCatalog = true)
            activity.supportFragmentManager.beginTransaction().add(activity.containerId, fragment).commitNow()
            return fragment
        }
        // A real navigator chain, so the screen is created the same way the app's content
        // navigator creates it for a learning track.
        val root = RootNavigatorProvider().apply {
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        }
        // Course id 0, with no uid or event; the idle below runs the queued transaction so
        // findFragmentById finds the screen.
        ContentNavigator(root).openContentInfo(ContentItemType.LEARNING_TRACK, 5, null, 0, null, isTargetView = false, needCopyTo = false)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(activity.containerId) as LearningPathInfoFragment
    }

    /**
     * Polls for up to 5 s, idling the main looper every 10 ms; on timeout it simply returns, and
     * the next assert reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The structure tab is the child fragment whose view holds a refresher; the rows are in that
     * fragment's recyclerView.
     */
    private fun Fragment.rows() = childFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.refresher) != null }
        .requireView().requireViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads only the children laid out right now, so callers first wait for childCount.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.titleText).text.toString() }

    private fun Fragment.launchButton() = requireView().requireViewById<Button>(ContentUiR.id.btnLaunch)

    @Test
    fun showsTheStructureDetailsAndLaunchesTheNextCourse() {
        setUp()
        val fragment = open()
        val rows = fragment.rows()
        // Three rows: the two Basics items, then the Advanced one, in structure order.
        waitFor { rows.childCount == 3 }
        assertEquals(listOf("Cold calls", "Objections", "Closing"), rows.titles())

        // Switches the pager to the details tab; its text fills in later, hence the wait.
        fragment.requireView().requireViewById<ViewPager2>(R.id.viewPager).currentItem = LearningPathInfoFragment.PAGE_DETAILS
        waitFor { fragment.requireView().findViewById<TextView>(ContentUiR.id.expandableTextView)?.text?.isNotEmpty() == true }
        assertEquals("Three chapters", fragment.requireView().requireViewById<TextView>(ContentUiR.id.expandableTextView).text.toString())

        // Course 11 is passed, so the label says continue, and the launch picks content 12, the
        // next course neither done nor locked.
        assertEquals("Continue learning", fragment.launchButton().text.toString())
        fragment.launchButton().performClick()
        // The course id is 5, the path's own id.
        assertEquals(listOf("DOCUMENT 12 in 5"), opened)

        // The rating widget opens the path's reviews from the stand-in over the screen.
        val ann = testUserProvider { user.copy(uid = UserUid("u-ann")) }
        // Online, with analytics ignored and the user's uid set to u-ann, so review requests go
        // out as that account.
        val requestWrapper = RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            ann,
        )
        // The reviews component is initialized only here, after the screen is open and before the
        // rating widget is tapped.
        ICourseReviewsComponent.init(object : ICourseReviewsDependencies {
            override val requestWrapper = requestWrapper
            override val userProvider = ann
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override fun provideApplicationContext() = org.robolectric.RuntimeEnvironment.getApplication()
            override fun provideThreeTenDateProvider() = com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider()
        })
        // First sends a review for content 5 with the values 4 and "Clear steps", so the
        // commentary shown below must be that text.
        runBlocking { SendReviewUseCase(ReviewsGateway(requestWrapper))(5, 4, "Clear steps") }
        fragment.requireView().requireViewById<View>(R.id.rateCourseView).performClick()
        // Waits until the reviews view with its commentary field has been inflated over the
        // screen.
        waitFor { fragment.requireView().findViewById<TextView>(CommentsR.id.commentary) != null }
        assertEquals("Clear steps", fragment.requireView().requireViewById<TextView>(CommentsR.id.commentary).text.toString())
    }

    /** A course's row shows its kind and how long it takes. */
    @Test
    fun aCoursesRowShowsItsDuration() {
        setUp()
        val rows = open().rows()
        waitFor { rows.childCount == 3 }
        // 5400 read as seconds is 90 minutes, shown as "1 h 30 min" after the type name and " · ",
        // as subtitle() builds it.
        assertEquals("Video · 1 h 30 min", rows.getChildAt(0).requireViewById<TextView>(R.id.subtitleDescription).text.toString())
    }

    /**
     * The launch skips what is done and what is locked, and reads "start" until a course is begun;
     * from the catalog nothing opens; a row shows its course's download state as it changes.
     */
    @Test
    fun launchSkipsDoneAndLockedCoursesAndRowsFollowTheirCourses() {
        // Course 11 is not started, so the launch should read start and pick 11.
        setUp(firstStatus = "not_started")
        val fragment = open()
        val rows = fragment.rows()
        waitFor { rows.childCount == 3 }
        assertEquals("Start learning", fragment.launchButton().text.toString())
        fragment.launchButton().performClick()
        assertEquals(listOf("VIDEO 11 in 5"), opened)

        // Row 1 is content 12, the only course with downloads enabled, and it starts as
        // NotDownloaded.
        val icon = rows.getChildAt(1).requireViewById<DownloadsStatusIcon>(R.id.downloadStatusIcon)
        assertEquals(DownloadsIconStatus.NotDownloaded, icon.status)
        // Changing the repository alone must move the row's icon to Completed, without reopening
        // the screen.
        repository.updateLoadingState(12, LoadingState.DOWNLOADED, 100)
        waitFor { rows.getChildAt(1).requireViewById<DownloadsStatusIcon>(R.id.downloadStatusIcon).status == DownloadsIconStatus.Completed }
        assertEquals(DownloadsIconStatus.Completed, rows.getChildAt(1).requireViewById<DownloadsStatusIcon>(R.id.downloadStatusIcon).status)

        // The locked course's row does not open it.
        rows.getChildAt(2).requireViewById<View>(R.id.launchClickArea).performClick()
        // Row 2 (content 13, is_available false) doesn't open, so only this tap on row 0 adds to
        // opened: "VIDEO 11 in 5" a second time.
        rows.getChildAt(0).requireViewById<View>(R.id.launchClickArea).performClick()
        waitFor { opened.size == 2 }
        assertEquals(listOf("VIDEO 11 in 5", "VIDEO 11 in 5"), opened)

        // A second screen, opened as from the catalog, in a new activity.
        val catalog = open(fromCatalog = true)
        val catalogRows = catalog.rows()
        waitFor { catalogRows.childCount == 3 }
        // From the catalog the launch button is gone and no row is clickable, not even row 0,
        // which opened its course above.
        assertEquals(View.GONE, catalog.launchButton().visibility)
        assertTrue(!catalogRows.getChildAt(0).requireViewById<View>(R.id.launchClickArea).isClickable)
    }

    /** A chapter's training shows as its row draws it, and the row opens the training's page as a course's part. */
    @Test
    fun aChaptersTrainingShowsAndOpensItsPage() {
        setUp()
        // Replaces the structure after setUp's sync but before open, with course 11 and a training
        // item 104 that has no content_id; the rows below show this structure.
        server.content.setStructure(5, JsonParser.parseString(
            """[{"title": "Basics", "items": [
                   {"id": 101, "content_id": 11, "status": "passed"},
                   {"id": 104, "title": "Fire drill", "training": {"id": "tr-7", "registration_id": "reg-3",
                      "type": {"translations": {"en": "Webinar"}},
                      "session": {"status": "running", "result": "no_result", "meeting_count": 2}}}]}]"""
        ).asJsonArray)
        val fragment = open()
        val rows = fragment.rows()
        waitFor { rows.childCount == 2 }
        assertEquals(listOf("Cold calls", "Fire drill"), rows.titles())
        // Built from the training type's "en" translation, meeting_count 2 and the running status;
        // it is read from R.id.subtitle, a different view from a course row's subtitleDescription.
        assertEquals("Webinar   ·   2 session days   ·   In progress", rows.getChildAt(1).requireViewById<TextView>(R.id.subtitle).text.toString())

        val screens = mutableListOf<Command>()
        // Records each command instead of carrying it out, so the tap's navigation can be checked.
        val root = RootNavigatorProvider().apply { setNavigator(object : Navigator { override fun apply(command: Command) { screens += command } }) }
        // Replaces the app's global navigator, so the row's tap goes through the recording root
        // above.
        NavigationModule.navigator = NavigationDecorator(LearnAppNavigator(fragment.requireActivity(), emptyMap()), root)
        rows.getChildAt(1).requireViewById<View>(R.id.launchClickArea).performClick()
        // The training opens as part of a course: isCourse is true, it is not from the catalog,
        // and its registration_id becomes the enrollment id.
        assertEquals(TrainingScreen("tr-7", isCatalog = false, isCourse = true, enrollmentId = "reg-3"), (screens.single() as Command.Forward).screen)
    }
}
