/*
 * Drives the training screens in a Robolectric FragmentActivity and opens them through
 * NavigationDecorator, the way the app does. Screens are placed in android.R.id.content by a
 * FragmentScreenNavigator, and IOnTheJobTrainingComponent is initialized in init with dependencies
 * aimed at this test's LearningServer. Assertions read the visible texts in depth-first order,
 * view geometry, WebView loaded URLs and the sessions the server stores. Asynchronous loads are
 * awaited by waitUntil, which idles the main looper and polls for up to five seconds. click and
 * pick find a view by its exact text and tap the nearest ancestor that has a click listener.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingDependencies
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionCreation.SessionCreationFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionInfo.SessionInfoFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionList.SessionListFragment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_on_the_job_training_impl.R as ImplR
import com.torleno.islearn.testing.drawnTexts
import com.torleno.islearn.testing.box
import kotlinx.coroutines.flow.flowOf
import stubserver.learning.LearningServer
import stubserver.learning.OnTheJobTrainingRoutes
import stubserver.learning.OnTheJobTrainingRoutes.Person
import stubserver.learning.OnTheJobTrainingRoutes.Session

/**
 * The session list, a session's info and page, and a finished session's report, opened as the app
 * opens them (the navigation decorator on the root navigator), against the learning-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SessionScreensTest {

    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = LearningServer().start()
    /**
     * The uid "rev" makes this user the reviewer of the seeded sessions, matching the account
     * whose token the wrapper sends.
     */
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)).copy(uid = UserUid("rev"))
    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    private val wrapper = RequestWrapper(object : INetworkStateProvider { override fun isOffline() = false }, analytics, testUserProvider { user })
    /**
     * setup() drives the activity to the resumed state, so fragment transactions can run at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val root = RootNavigatorProvider().apply {
        // When the last screen is popped, the navigator finishes the activity.
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
    }
    /**
     * Tests open every screen through this decorator, so navigation runs through the same root
     * navigator that FeatureNavigator uses.
     */
    private val decorator = NavigationDecorator(LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()), root)

    init {
        server.addAccount(LearningServer.Account("rev", "rita", "md5", "token-1"))
        server.onTheJobTraining.addSession(Session("s1", "c1", "Till", Person("bob", "Bob"), "rev", "finished"))
        server.onTheJobTraining.addSession(Session("s2", "c1", "Till", Person("bob", "Bob"), "rev", "in_progress"))
        // The component must be initialized before any screen opens, because the fragments take
        // their dependencies from it. Doing it per instance ties each test's screens to that
        // test's server and wrapper.
        IOnTheJobTrainingComponent.init(object : IOnTheJobTrainingDependencies {
            override val requestWrapper = wrapper
            override val httpClient = OkHttpClient()
            override val coroutineContextProvider = CoroutineContextProvider.default()
            override val analyticsLogger = analytics
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val webviewInitializer = object : IWebviewInitializer {}
            override val baseBackNavigator = object : IBaseBackNavigator { override fun back() = Unit }
            override val featureNavigator = FeatureNavigator(decorator, root, ContentNavigator(root))
            override val userProvider = testUserProvider { user }
            // A flow that is always true, so anything waiting for the foreground proceeds at once.
            override val foregroundFlow = flowOf(true)
        })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Whatever fragment currently fills the content container; the !! fails the test if nothing is
     * shown.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!

    @Test
    fun theListOpensAFinishedSessionsReportAndAnotherSessionsPage() {
        decorator.openOnTheJobTraining()
        // texts is empty while the fragment has no view yet, so the wait simply keeps polling.
        waitUntil { (shown.view?.let { texts(it) } ?: emptyList()).containsAll(listOf("Till", "Bob")) }
        assertTrue(shown is SessionListFragment)
        // Each row says its session's state, and shows the learner's initials by the name.
        assertEquals(listOf("I review", "I am trained", "Till", "Bob", "Finished", "Till", "Bob", "In progress"), texts(shown.requireView()))
        // drawnTexts reads what the avatar draws; "Bob" yields the single initial "B".
        assertEquals(listOf("B"), drawnTexts(rowOf(0).findViewById<View>(ImplR.id.employeeAvatar)!!))
        // The row draws the checklist's name and the learner's name each in its own place.
        val (checklist, learner) = listOf(ImplR.id.checklistName, ImplR.id.employeeName).map { id ->
            val view = rowOf(0).findViewById<View>(id)!!
            // getLocationOnScreen fills x and y, and the Rect adds the view's width and height to
            // them.
            val at = IntArray(2).also(view::getLocationOnScreen)
            android.graphics.Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        // The message prints both rectangles on failure. Zero widths are rejected first, because
        // empty rectangles never intersect.
        assertTrue("$checklist $learner", checklist.width() > 0 && learner.width() > 0 && !android.graphics.Rect.intersects(checklist, learner))

        // Row 0 is the finished s1, so it opens the report. popBackStackImmediate then returns to
        // the list for the next row.
        rowOf(0).performClick()
        waitUntil { shown is OnTheJobTrainingReportFragment }
        activity.supportFragmentManager.popBackStackImmediate()

        // Row 1 is the in-progress s2, so it opens the info screen.
        rowOf(1).performClick()
        waitUntil { shown is SessionInfoFragment && "Bob" in texts(shown.requireView()) }
        // The start button has its own place below the app bar, off the trainee's name.
        val (bar, start) = listOf(ImplR.id.appBar, ImplR.id.startReviewButton).map { shown.requireView().findViewById<View>(it)!!.box() }
        // The button must be non-empty, must not overlap the app bar, and must end within the
        // screen's own bounds.
        assertTrue("$bar $start", !start.isEmpty && !android.graphics.Rect.intersects(bar, start) && start.bottom <= shown.requireView().box().bottom)
        // Starting the review opens the session's page, whose WebView must load the server's
        // address for s2.
        shown.requireView().findViewById<View>(com.torleno.islearn.feature_on_the_job_training_impl.R.id.startReviewButton)!!.performClick()
        waitUntil { shown is SessionViewFragment }
        assertEquals("${server.baseUrl}/on_the_job_training/sessions/s2", shadowOf(webView(shown.requireView())).lastLoadedUrl)
    }

    /**
     * From the list, a session's menu edits it (another checklist, a date and a time) and then
     * repeats it with another reviewer: the stand-in holds the edited session and a new one like it.
     */
    @Test
    fun aSessionIsEditedWithADateAndThenRepeated() {
        // The creation wizard's trainee, checklist and reviewer steps read their options from this
        // team and these checklists.
        teamAndChecklists()
        decorator.openOnTheJobTraining()
        rowOf(1).performClick()
        waitUntil { shown is SessionInfoFragment && "Bob" in texts(shown.requireView()) }
        // performIdentifierAction runs the menu item as if the user had chosen it.
        shown.requireView().findViewById<MaterialToolbar>(ImplR.id.toolbar)!!.menu.performIdentifierAction(ImplR.id.editMenu, 0)
        waitUntil { shown is SessionCreationFragment && "Bob" in texts(shown.requireView()) }
        // The first Next keeps the preset trainee. The checklist step then switches to Stock, and
        // the reviewer step is passed with its preset reviewer.
        click("Next")
        click("Stock")
        click("Next")
        click("Next")
        // DatePickerDialog months are zero-based, so 0 is January.
        pick("Date") { (it as DatePickerDialog).updateDate(2027, 0, 15) }
        pick("Time") { (it as TimePickerDialog).updateTime(10, 30) }
        click("Next")
        // In edit mode the last step sums up trainee, checklist, date, time and duration, and its
        // button reads "Save changes".
        assertEquals(listOf("Bob", "Stock", "Date", "2027-01-15", "Time", "10:30", "Duration", "1 hour", "Save changes"), texts(shown.requireView()))
        click("Save changes")
        waitUntil { shown is SessionInfoFragment && "Stock" in texts(shown.requireView()) }
        val edited = server.onTheJobTraining.sessions().single { it.id == "s2" }
        // The duration of 60 matches the "1 hour" shown, and the reviewer stays "rev" because that
        // step was left unchanged.
        assertEquals(listOf("bob", "c2", "rev", 60), listOf(edited.employee.id, edited.checklistId, edited.reviewerUid, edited.duration))
        // Only the local date and time prefix is checked, so any zone or offset suffix may follow.
        // The failure message is the stored value.
        assertTrue(edited.startAt!!, edited.startAt!!.startsWith("2027-01-15T10:30"))

        // Repeat opens the wizard again, prefilled from the edited session.
        shown.requireView().findViewById<MaterialToolbar>(ImplR.id.toolbar)!!.menu.performIdentifierAction(ImplR.id.repeatMenu, 0)
        waitUntil { shown is SessionCreationFragment && "Bob" in texts(shown.requireView()) }
        click("Next")
        // The edited session's checklist comes chosen once the checklists are there.
        waitUntil { "Stock" in texts(shown.requireView()) }
        click("Next")
        // Chooses reviewer rita instead of the preset one; the new session must carry that
        // reviewer.
        click("Rita")
        click("Next")
        click("Next")
        click("Create session")
        // Three sessions means s1, s2 and the new one; the edited s2 was updated in place, not
        // duplicated.
        waitUntil { shown is SessionInfoFragment && server.onTheJobTraining.sessions().size == 3 }
        val repeated = server.onTheJobTraining.sessions().single { it.id !in setOf("s1", "s2") }
        // A repeated session starts as "planned" with the edited checklist c2.
        assertEquals(listOf("bob", "c2", "rita", "planned"), listOf(repeated.employee.id, repeated.checklistId, repeated.reviewerUid, repeated.status))
    }

    /**
     * A session's page has its Info and Finished sessions tabs; the latter lists the trainee's finished
     * sessions on the checklist with their day, result and the feedback given, if any, and a report
     * opens from there.
     */
    @Test
    fun aSessionsPageListsTheTraineesFinishedSessionsWithTheirReports() {
        // s1 gets a result with strengths; s3 gets one without, so its entry below has no
        // Strengths lines.
        server.onTheJobTraining.setResult("s1", 85, java.time.LocalDate.of(2026, 3, 2), strengths = "Greets every customer")
        server.onTheJobTraining.addSession(Session("s3", "c1", "Till", Person("bob", "Bob"), "rev", "finished"))
        server.onTheJobTraining.setResult("s3", 70, java.time.LocalDate.of(2026, 3, 9))
        // Opens s2's info screen directly, not from the list; the second argument is the screen it
        // claims to come from.
        decorator.openOnTheJobTrainingSessionInfo("s2", "unknown")
        waitUntil { shown is SessionInfoFragment && "Till" in texts(page()) }
        assertEquals(listOf("Info", "Finished sessions"), texts(shown.requireView().findViewById(ImplR.id.tabLayout)!!))
        // texts skips hidden views, so only the Info tab's page content is read here.
        assertEquals(listOf("Checklist", "Till", "Trainee", "Bob"), texts(page()))

        click("Finished sessions")
        waitUntil { "Open report" in texts(page()) }
        // Entries come in finish order, each with its date line, a separator and the score as a
        // percent. Strengths show only where they were set.
        assertEquals(listOf("Earlier sessions of this trainee on this checklist", "Finished on 2026-03-02", "·", "85%", "Strengths", "Greets every customer", "Open report", "Finished on 2026-03-09", "·", "70%", "Open report"), texts(page()))
        // click picks the first "Open report", which belongs to s1, the first entry.
        click("Open report")
        waitUntil { shown is OnTheJobTrainingReportFragment }
        assertEquals("${server.baseUrl}/on_the_job_training/sessions/s1/report", shadowOf(webView(waitForEmptyScreenOrPage())).lastLoadedUrl)
    }

    /** A trainee with no finished session on the checklist: the Finished sessions page says so. */
    @Test
    fun aTraineeWithNoFinishedSessionsHasTheEmptyText() {
        // Trainee cy has only this planned session on c1, so there are no finished sessions to
        // list.
        server.onTheJobTraining.addSession(Session("s3", "c1", "Till", Person("cy", "Cy"), "rev", "planned"))
        decorator.openOnTheJobTrainingSessionInfo("s3", "unknown")
        click("Finished sessions")
        // The page is empty while loading, so the wait ends at the first text shown.
        waitUntil { texts(page()).isNotEmpty() }
        assertEquals(listOf("No sessions yet"), texts(page()))
    }

    /** The session page's pager, showing the selected tab's page. */
    private fun page(): View = shown.requireView().findViewById(ImplR.id.viewPager)!!

    /** Taps the date and time step's line [title] and sets its picker with [set], as a finger would. */
    private fun pick(title: String, set: (Dialog) -> Unit) {
        waitUntil { title in texts(shown.requireView()) }
        (button(title).parent as View).findViewById<View>(ImplR.id.clickableArea)!!.performClick()
        // The picker is shown asynchronously, so this waits for Robolectric to record a showing
        // dialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Both DatePickerDialog and TimePickerDialog are AlertDialogs, so one cast serves both.
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        set(dialog)
        // Only the positive button commits the picked value. The looper is then idled so the step
        // shows it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list shows the sessions the user reviews, and on its second tab those they are trained in. */
    @Test
    fun theListIsFilteredByTheUsersPartInTheSession() {
        // Here the user "rev" is the trainee and bob the reviewer, so s3 belongs only on the
        // second tab.
        server.onTheJobTraining.addSession(Session("s3", "c2", "Stock", Person("rev", "Rita"), "bob", "planned"))
        decorator.openOnTheJobTraining()
        waitUntil { shown is SessionListFragment && "Bob" in texts(shown.requireView()) }
        assertEquals(listOf("I review", "I am trained", "Till", "Bob", "Finished", "Till", "Bob", "In progress"), texts(shown.requireView()))

        click("I am trained")
        // No wait here: click already idled the looper, and the second tab must show its rows by
        // then.
        assertEquals(listOf("I review", "I am trained", "Stock", "Rita", "Not started"), texts(shown.requireView()))
    }

    /** The list's row at [position], once the (re)shown list has laid it out. */
    @Test
    fun aSessionIsCreatedForTheTraineeWithTheChosenChecklistAndReviewer() {
        teamAndChecklists()
        // Opening with trainee id "bob" preselects that trainee in the wizard.
        decorator.openOnTheJobTrainingSessionCreation("bob")
        waitUntil { shown is SessionCreationFragment && "Bob" in texts(shown.requireView()) }
        click("Next")
        click("Till")
        click("Next")
        click("Rita")
        click("Next")
        click("Next")
        waitUntil { "Create session" in texts(shown.requireView()) }
        // No date or time was picked, so the summary has no Date or Time lines.
        assertEquals(listOf("Bob", "Till", "Rita", "Duration", "1 hour", "Create session"), texts(shown.requireView()))
        click("Create session")
        waitUntil { shown is SessionInfoFragment && "Till" in texts(shown.requireView()) }

        // Any id besides the seeded ones is the created session; single() also fails if more than
        // one was made.
        val created = server.onTheJobTraining.sessions().single { it.id !in setOf("s1", "s2") }
        assertEquals(listOf("bob", "c1", "rita", "planned"), listOf(created.employee.id, created.checklistId, created.reviewerUid, created.status))
    }

    /** Without a trainee, and then without a checklist, the wizard goes no further and nothing is made. */
    @Test
    fun noSessionIsCreatedWithoutATraineeOrAChecklist() {
        teamAndChecklists()
        decorator.openOnTheJobTrainingSessionCreation("bob")
        waitUntil { shown is SessionCreationFragment && "Bob" in texts(shown.requireView()) }
        // Tapping the preselected trainee deselects him, which leaves Next disabled.
        click("Bob")
        assertEquals(false, button("Next").isEnabled)
        // The tap is sent anyway, and the wizard must stay on the trainee step.
        button("Next").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Selected rows show a "✓" text; it is filtered out so the list compares only names and
        // the button.
        assertEquals(listOf("Bob", "Cy", "Next"), texts(shown.requireView()).filter { it != "✓" })

        click("Cy")
        click("Next")
        waitUntil { "Till" in texts(shown.requireView()) }
        assertEquals(false, button("Next").isEnabled)
        button("Next").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still on the checklist step, and the server holds only the seeded sessions.
        assertTrue("Stock" in texts(shown.requireView()))
        assertEquals(listOf("s1", "s2"), server.onTheJobTraining.sessions().map { it.id })
    }

    /** The trainee picker, searched by name, lists the matching trainees only. */
    @Test
    fun theTraineePickerIsSearchedByName() {
        teamAndChecklists()
        decorator.openOnTheJobTrainingSessionCreation("bob")
        waitUntil { shown is SessionCreationFragment && "Cy" in texts(shown.requireView()) }
        // Walks the views level by level, each level being the previous level's children;
        // ifEmpty(null) ends the walk. The first EditText found is the search field.
        generateSequence(listOf(shown.requireView())) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<android.widget.EditText>().first().setText("c")
        waitUntil { "Bob" !in texts(shown.requireView()) }
        // "Cy" still matches "c" while "Bob" is gone, so the search ignores case.
        assertEquals(listOf("c", "Cy", "Next"), texts(shown.requireView()))
    }

    /**
     * One department with "rev" in its list, two members in it, two checklists and one extra
     * reviewer, "rita".
     */
    private fun teamAndChecklists() = with(server.onTheJobTraining) {
        addTeamDepartment(OnTheJobTrainingRoutes.TeamDepartment("d1", "Sales", null, listOf("rev"), emptyList()))
        addTeamMember(OnTheJobTrainingRoutes.TeamMember(Person("bob", "Bob"), null, "d1"))
        addTeamMember(OnTheJobTrainingRoutes.TeamMember(Person("cy", "Cy"), null, "d1"))
        addChecklist("c1", "Till")
        addChecklist("c2", "Stock")
        addReviewer("rita", "Rita")
    }

    /**
     * Same level-by-level walk; it returns the first TextView whose text equals [text] exactly,
     * and first() throws if there is none.
     */
    private fun button(text: String): View = generateSequence(listOf(shown.requireView())) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().first { it is android.widget.TextView && it.text.toString() == text }

    /** Taps the row or button showing [text]: the row's card, as a finger would. */
    private fun click(text: String) {
        waitUntil { text in texts(shown.requireView()) }
        // Climbs from the text's view through its parents to the first one with a click listener,
        // such as a row's card.
        generateSequence(button(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The first RecyclerView found by the level walk. It waits until the list screen is shown and
     * has more children than [position].
     */
    private fun rowOf(position: Int): View {
        fun list() = generateSequence(listOf(shown.requireView())) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        waitUntil { shown is SessionListFragment && list().childCount > position }
        // getChildAt counts laid-out children on screen, not adapter positions; the two agree here
        // because the list starts at its top.
        return list().getChildAt(position)
    }

    /**
     * Depth-first in child order. Views not shown contribute nothing, and empty texts are dropped,
     * so blank labels never enter the comparisons.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls for up to 5000 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // idle() runs every task posted to the main looper, then the condition is checked. The
            // 10 ms sleep gives background threads, such as network calls, time to post results.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // On timeout the failure names the fragment that was shown.
            check(System.currentTimeMillis() < deadline) { "timed out on $shown" }
            Thread.sleep(10)
        }
    }

    @Test
    fun aFinishedSessionsReportShowsUnderItsChecklistsName() {
        // Opens the report directly with session s1 and the checklist name used as the title.
        decorator.openOnTheJobTrainingReport("s1", "Till")
        val root = waitForEmptyScreenOrPage()

        assertTrue(shown is OnTheJobTrainingReportFragment)
        // The toolbar title is the checklist name passed when opening the report.
        assertEquals("Till", root.findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        assertEquals("${server.baseUrl}/on_the_job_training/sessions/s1/report", shadowOf(webView(root)).lastLoadedUrl)
    }

    /** The server has no report of a session still under way: the error screen shows, no page. */
    @Test
    fun anUnfinishedSessionHasNoReport() {
        decorator.openOnTheJobTrainingReport("s2", "Till")
        val root = waitForEmptyScreenOrPage()

        // Child 2 of the empty screen holds its message, expected to be the server-error text.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.emptyScreen)!!.visibility)
        assertEquals(
            activity.getString(com.torleno.islearn.coreres.R.string.error_server_error_try_later),
            (root.findViewById<ViewGroup>(R.id.emptyScreen)!!.getChildAt(2) as android.widget.TextView).text.toString()
        )
        // The WebView stays hidden and never loads a URL.
        assertEquals(View.GONE, webView(root).visibility)
        assertNull(shadowOf(webView(root)).lastLoadedUrl)
    }

    /** Runs the main looper until the report's address has come back: the page shows or the spinner is gone. */
    private fun waitForEmptyScreenOrPage(): View {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = shown.view
            // Child 0 of the empty screen is treated as the spinner; GONE means loading has ended,
            // with or without an error.
            val spinner = root?.findViewById<ViewGroup>(R.id.emptyScreen)?.getChildAt(0)
            // Returns as soon as either the page is visible or the spinner is gone, so both the
            // success and the error test can use it.
            if (root != null && (webView(root).visibility == View.VISIBLE || spinner?.visibility == View.GONE)) return root
            Thread.sleep(10)
        }
        // After five seconds with neither state reached, the test fails.
        error("the report screen never settled")
    }

    /**
     * The first WebView below [view] in the same level-by-level walk; first() throws if there is
     * none.
     */
    private fun webView(view: View): WebView = generateSequence(listOf(view)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
    }.flatten().filterIsInstance<WebView>().first()
}
