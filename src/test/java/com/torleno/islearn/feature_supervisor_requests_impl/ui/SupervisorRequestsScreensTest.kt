/*
 * Opens the supervisor request screens in a Robolectric FragmentActivity through a
 * NavigationDecorator over the root navigator, and runs them against a LearningServer. The init
 * block seeds the server with one account, one department, two learners and two courses. It also
 * initializes ISupervisorRequestsComponent with the user "boss" and with the decorator as both
 * navigators. Tests find views by the text they show, click them as a finger would through
 * click(), and poll with waitUntil, which idles the main looper, until the requests stored on the
 * server and the shown fragment agree. Other helpers read screen positions and drawable states to
 * check layout and selection marks.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsComponent
import com.torleno.islearn.feature_supervisor_requests_impl.di.ISupervisorRequestsDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.learner.LearnerSelectionFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.submit.SubmitFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.LearnerRequestsFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.RequestsListFragment
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.testing.drawnTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorRequestsRoutes

/**
 * The supervisor's requests as the app opens them (the navigation decorator on the root
 * navigator): the editor's steps, the sent requests per learner and a learner's requests, against
 * the learning-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SupervisorRequestsScreensTest {

    /**
     * Started for each test instance and stopped in tearDown.
     */
    private val server = LearningServer().start()
    /**
     * setup() moves the activity through create, start and resume, so fragments can be added at
     * once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val decorator = NavigationDecorator(
        LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()),
        RootNavigatorProvider().apply {
            // Screens go into android.R.id.content, the container that shown() reads.
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) {})
            // The screen the requests are opened above (the main menu in the app).
            openAsRoot(object : Screen { override val fragmentFactory: () -> Fragment = { Fragment() } })
        },
    )

    init {
        // "token-1" is the same token the test user authorizes with below.
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        with(server.supervisorRequests) {
            // Both learners name d1 and "boss", the same ids as this department and the user.
            addDepartment(SupervisorRequestsRoutes.Department("d1", "Sales", null))
            addLearner(SupervisorRequestsRoutes.Learner("ann", "Ann", "Clerk", "d1", "boss"))
            addLearner(SupervisorRequestsRoutes.Learner("ben", "Ben", null, "d1", "boss"))
            // Course c2 has the number 12, which openCourseRequestEditor(12, …) opens and which
            // shows as "Tills".
            addCourse(SupervisorRequestsRoutes.Course("c1", 11, "Safety", "k1", "Basics"))
            addCourse(SupervisorRequestsRoutes.Course("c2", 12, "Tills", "k1", "Basics"))
        }
        // The user points at this server's base URL, with its uid replaced by "boss".
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).copy(uid = UserUid("boss"))
        // Runs in init, so the component has its dependencies before any test opens a screen.
        ISupervisorRequestsComponent.init(object : ISupervisorRequestsDependencies {
            override val applicationContext = RuntimeEnvironment.getApplication()
            override val userProvider = testUserProvider { user }
            // Never offline.
            override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
            override val analyticsLogger = object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            }
            override val coroutineContextProvider = CoroutineContextProvider.default()
            // Both navigators are the decorator, so every screen the feature opens lands in the
            // same activity container.
            override val baseBackNavigator = decorator
            override val supervisorRequestsNavigator = decorator
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
        })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSupervisorPicksLearnersAndCoursesAndSendsTheRequests() {
        // Leaves the editor at its last step with Ann and Safety picked.
        pickAnnAndSafety()
        // The last step's rows are as wide as the page: their texts get width.
        assertTrue(textView("Safety").width > 0)
        // The step's first header starts below its toolbar, not under its title.
        val toolbar = shown().requireView().findAll { it.id == R.id.toolbar && it.isShown }.single()
        // Compared in screen coordinates: the header's top must be at or below the toolbar's
        // bottom.
        assertTrue(textView("Courses").screenTop() >= toolbar.screenTop() + toolbar.height)
        click(button("Send"))
        // Sending stores the request and closes the editor.
        waitUntil { server.supervisorRequests.requests().isNotEmpty() && shown() !is SupervisorRequestFragment }

        // Exactly one request is stored, equal to the Request built from "boss", "course", "c1",
        // null and "ann".
        assertEquals(listOf(SupervisorRequestsRoutes.Request("boss", "course", "c1", null, "ann")), server.supervisorRequests.requests())
    }

    @Test
    fun theListShowsTheRequestsPerLearnerAndAPendingOneIsCancelled() {
        pickAnnAndSafety()
        click(button("Send"))
        waitUntil { server.supervisorRequests.requests().size == 1 && shown() !is SupervisorRequestFragment }
        // Approving the first request on the server gives the list two statuses to show.
        server.supervisorRequests.decide(server.supervisorRequests.requests().single().id, "approved")
        // From a course's screen: the course and the learner come chosen.
        decorator.openCourseRequestEditor(12, setOf("ann"))
        waitForText("Basics")
        click(textView("Continue"))
        waitForText("Sales")
        click(textView("Continue"))
        waitUntil { shown().childFragment() is SubmitFragment }
        click(button("Send"))
        waitUntil { server.supervisorRequests.requests().size == 2 && shown() !is SupervisorRequestFragment }

        decorator.openRequestsManaging()
        // Both requests are now listed.
        waitForText("2 requests")
        assertTrue(shown() is RequestsListFragment)
        // The first row is below the title, and the image-only controls show their art with room.
        fun View.showsImage() = (this as android.widget.ImageView).drawable != null && width > 0 && height > 0
        fun shownWithId(id: Int) = shown().requireView().findAll { it.id == id && it.isShown }.single()
        val title = textView(activity.getString(R.string.supervisor_requests_recommendations_list_title))
        // The first row's top, in screen coordinates, must be at or below the title's bottom.
        assertTrue((shownWithId(R.id.list) as ViewGroup).getChildAt(0).screenTop() >= title.screenTop() + title.height)
        assertTrue(shownWithId(R.id.filtersButton).showsImage())
        click(shownWithId(R.id.filtersButton))
        // The status filter shows its words, and the status picked is marked apart from the others.
        listOf(R.string.supervisor_requests_request_status_title, R.string.supervisor_requests_any_request_status,
            R.string.supervisor_requests_approved_request_status, R.string.supervisor_requests_declined_request_status).forEach { textView(activity.getString(it)) }
        // button() asserts the apply button has a size.
        button(activity.getString(R.string.supervisor_requests_apply))
        click(textView(activity.getString(R.string.supervisor_requests_pending_request_status)))
        // The marks are read after pending is picked. Both must draw something, and they must draw
        // different things.
        val (any, pending) = listOf(R.id.anyIcon, R.id.pendingIcon).map { shownWithId(it).mark() }
        assertTrue(any != null && pending != null && any != pending)
        assertTrue(shownWithId(R.id.closeFilterButton).showsImage())
        click(shownWithId(R.id.closeFilterButton))
        // Ann's row leads to her own requests, one per course.
        click(textView("Ann"))
        waitForText("Tills")
        assertTrue(shown() is LearnerRequestsFragment)
        assertTrue(shownWithId(R.id.filtersButton).showsImage())
        // The avatar draws only the text "A".
        assertEquals(listOf("A"), drawnTexts(shownWithId(R.id.avatar)))
        // In view-tree order, each status comes before its course's title; the second request
        // sent, Tills, which is still waiting, comes first.
        assertEquals(listOf("Waiting", "Tills", "Approved", "Safety"), texts().filter { it in setOf("Tills", "Safety", "Waiting", "Approved") })

        // Only the request still waiting offers its cancelling.
        val options = shown().requireView().findAll { it.id == R.id.optionsButton && it.isShown }
        // Only the waiting request shows an options button.
        assertEquals(1, options.size)
        assertTrue(options.single().showsImage())
        click(options.single())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "Tills" !in texts() }

        // Only the approved c1 request is left on the server.
        assertEquals(listOf("c1"), server.supervisorRequests.requests().map { it.itemId })
        assertTrue("Safety" in texts())
    }

    /** A learner's page narrows its list by the status picked in its filter. */
    @Test
    fun theFilterOnALearnersPageNarrowsItsList() {
        pickAnnAndSafety()
        click(button("Send"))
        waitUntil { server.supervisorRequests.requests().isNotEmpty() && shown() !is SupervisorRequestFragment }
        decorator.openRequestsManaging()
        waitForText("Ann")
        click(textView("Ann"))
        // Ann's only request is still waiting, so "Waiting" marks the loaded list.
        waitForText("Waiting")
        click(shown().requireView().findAll { it.id == R.id.filtersButton }.single())
        click(textView(activity.getString(R.string.supervisor_requests_approved_request_status)))
        click(button(activity.getString(R.string.supervisor_requests_apply)))
        // Filtering by approved leaves nothing, so the empty text shows and the waiting row is
        // gone.
        waitForText(activity.getString(R.string.supervisor_requests_learner_empty_text))
        assertTrue("Waiting" !in texts())
    }

    /** A training: its session is picked at its own step, then the learners, then the request is sent. */
    @Test
    fun theSupervisorPicksATrainingSessionAndSendsTheRequest() {
        // A session of training t1 with five places, to be picked at the session step.
        server.supervisorRequests.addSession(SupervisorRequestsRoutes.Session("se-1", "t1", "First aid", "Morning group", null, places = 5))
        // The training and the learner ann come picked, so the first and the learner steps only
        // need Continue.
        decorator.openTrainingRequestEditor("t1", setOf("ann"))
        waitForText("First aid")
        click(textView("Continue"))
        waitForText("Morning group")
        click(textView("Morning group"))
        click(button("Continue"))
        waitForText("Sales")
        click(textView("Continue"))
        waitUntil { shown().childFragment() is SubmitFragment }
        // The training's row, which can't be taken out here, keeps all it shows within the page.
        val row = textView("First aid").parent as View
        // Each shown view's right edge must lie within the row's right edge.
        assertTrue(row.findAll { it.isShown }.all { it.screenLeft() + it.width <= row.screenLeft() + row.width })
        click(button("Send"))
        waitUntil { server.supervisorRequests.requests().isNotEmpty() && shown() !is SupervisorRequestFragment }

        // The stored request names the training t1 and its session se-1.
        assertEquals(listOf(SupervisorRequestsRoutes.Request("boss", "training", "t1", "se-1", "ann")), server.supervisorRequests.requests())
    }

    /** A learner who has the course already is warned about at the last step, before sending. */
    @Test
    fun theLastStepWarnsOfLearnersWhoHaveTheContentAlready() {
        pickAnnAndSafety()
        // The first pass has no earlier request, so no warning shows.
        assertTrue(activity.getString(R.string.supervisor_requests_warning) !in texts())
        click(button("Send"))
        waitUntil { server.supervisorRequests.requests().isNotEmpty() && shown() !is SupervisorRequestFragment }

        pickAnnAndSafety()
        // The second pass picks the same learner and course, which now has a request, so the
        // warning appears before sending.
        waitForText(activity.getString(R.string.supervisor_requests_warning))
    }

    /** A picker step's toolbar shows a back button, which steps back to the step before. */
    @Test
    fun aPickerStepsBackButtonStepsBack() {
        // With no course and no learners given, the editor starts at the learner step.
        decorator.openCourseRequestEditor(null, null)
        waitForText("Sales")
        click(textView("Sales"))
        waitForText("Ann")
        click(textView("Ann"))
        click(textView("Continue"))
        waitForText("Basics")
        val toolbar = shown().requireView().findAll { it is android.widget.Toolbar && it.isShown }.single()
        // single() asserts the toolbar shows exactly one image button, the back button.
        click(toolbar.findAll { it is ImageButton && it.isShown }.single())
        // Going back returns to the learner step's child fragment.
        waitUntil { shown().childFragment() is LearnerSelectionFragment }
    }

    /** The editor from the menu: learners first, then the course, then the last step. */
    private fun pickAnnAndSafety() {
        // Starts with nothing picked: the department must be opened to reach its learners.
        decorator.openCourseRequestEditor(null, null)
        waitForText("Sales")
        click(textView("Sales"))
        waitForText("Ann")
        click(textView("Ann"))
        // A picked row's box is drawn apart from one not picked.
        assertTrue(rowMark("Ann") != rowMark("Ben"))
        click(textView("Continue"))
        waitForText("Basics")
        // Opening the Basics group lists its courses, Safety and Tills.
        click(textView("Basics"))
        waitForText("Safety")
        click(textView("Safety"))
        assertTrue(rowMark("Safety") != rowMark("Tills"))
        click(textView("Continue"))
        waitUntil { shown().childFragment() is SubmitFragment }
        // The last step must list Ann before the caller acts on it.
        waitForText("Ann")
    }

    /**
     * The fragment in the activity's content container; throws if none is there.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    /**
     * The child fragment whose container id equals this fragment's root view id. Null when the
     * view is missing, isn't a ViewGroup, or holds no such child.
     */
    private fun Fragment.childFragment(): Fragment? = (view as? ViewGroup)?.let { childFragmentManager.findFragmentById(it.id) }

    /** The editor's button, found by its word as a user finds it; it shows, so it has width and height. */
    private fun button(word: String): View = textView(word).also { assertTrue("\"$word\" is ${it.width}x${it.height}", it.width > 0 && it.height > 0) }

    /**
     * getLocationOnScreen fills x then y, so index 1 is the top.
     */
    private fun View.screenTop(): Int = IntArray(2).also { getLocationOnScreen(it) }[1]

    /**
     * Index 0 is the left edge.
     */
    private fun View.screenLeft(): Int = IntArray(2).also { getLocationOnScreen(it) }[0]

    /** What a selection mark draws in its present state. */
    private fun View.mark() = background?.current?.constantState

    /** The mark of the picker row showing [text]. */
    private fun rowMark(text: String) = (textView(text).parent as View).findAll { it.id == R.id.checkBox }.single().mark()

    /** Clicks the view, or else the nearest row around it: the row's own clickable area, as a finger would. */
    private fun click(view: View) {
        // Walks from the view up through its parents. The first view that has a click listener
        // takes the click; failing that, a single clickableArea inside it that has a listener
        // does. For example, a bare "Ann" TextView passes the click to its row's clickableArea.
        // Two such areas give null, so the walk goes on up, and firstNotNullOf throws if no view
        // qualifies.
        generateSequence(view) { it.parent as? View }.firstNotNullOf { candidate ->
            candidate.takeIf { it.hasOnClickListeners() }
                ?: candidate.findAll { it.id == R.id.clickableArea && it.hasOnClickListeners() }.singleOrNull()
        }.performClick()
        // Runs the main-thread work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only the first shown TextView with this exact text counts. The error lists the texts shown,
     * to help when a wait or a lookup fails.
     */
    private fun textView(text: String): View = shown().requireView().findAll { it is TextView && it.isShown && it.text.toString() == text }
        .firstOrNull() ?: error("no \"$text\" in ${texts()}")

    /**
     * Empty when the fragment has no view; blank texts are dropped.
     */
    private fun texts(): List<String> = shown().view?.findAll { it is TextView && it.isShown }.orEmpty()
        .map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /**
     * Depth-first with the view itself first, so results follow on-screen tree order, which the
     * status and title order check relies on.
     */
    private fun View.findAll(predicate: (View) -> Boolean): List<View> =
        listOf(this).filter(predicate) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findAll(predicate) } }.orEmpty())

    private fun waitForText(text: String) = waitUntil { text in texts() }

    private fun waitUntil(condition: () -> Boolean) {
        // A five-second deadline on the wall clock.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // Idles the main looper before every check so posted UI work runs; the 10 ms sleeps
            // leave time for work off the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // runCatching keeps the timeout message even when texts() throws because no fragment
            // is shown.
            check(System.currentTimeMillis() < deadline) { "timed out; shown ${activity.supportFragmentManager.findFragmentById(android.R.id.content)}: ${runCatching { texts() }.getOrNull()}" }
            Thread.sleep(10)
        }
    }
}
