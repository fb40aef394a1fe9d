/*
 * UI tests of the supervisor dashboard and the learner pages it opens, run under Robolectric
 * against a LearningServer seeded by MyTeamScreens. Most tests open the dashboard with every
 * feature off, tap views by their texts and wait for the expected texts. Tests that need a feature
 * first add data to the server's other routes, then build their own MyTeamScreens, which repeats
 * the whole setup with that flag on. Private helpers walk the view and fragment trees level by
 * level to reach search fields, web views, filter panels and action dialogs. Another helper
 * records the progress diagram's arcs by drawing it on a recording Canvas.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui

import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerFragment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.FilterFragment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.feature_competency_appraisal_impl.ui.appraisalCopmparison.AppraisalComparisonFragment
import com.torleno.islearn.feature_competency_appraisal_impl.ui.detailsReport.DetailReportFragment
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerLearningTrackFragment
import android.app.DatePickerDialog
import android.content.DialogInterface
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import com.torleno.islearn.testing.drawnTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.AppraisalRoutes
import stubserver.learning.LearningServer
import com.torleno.islearn.feature_competency_appraisal_impl.R as AppraisalR
import com.torleno.islearn.feature_supervisor_requests_impl.ui.SupervisorRequestFragment
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.RequestsListFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuSwitcherData
import stubserver.learning.SupervisorRequestsRoutes
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR
import com.torleno.islearn.feature_supervisor_requests_impl.R as RequestsR
import com.torleno.islearn.testing.box
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.TextView
import stubserver.learning.SupervisorDashboardRoutes
import com.torleno.islearn.feature_supervisor_dashboard_impl.R as ImplR
import stubserver.learning.OnTheJobTrainingRoutes
import stubserver.learning.OnTheJobTrainingRoutes.Person as OjtPerson
import stubserver.learning.OnTheJobTrainingRoutes.TeamDepartment
import stubserver.learning.OnTheJobTrainingRoutes.TeamMember

/** The supervisor's team dashboard and a learner's page, as the app opens them, against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyTeamScreensTest {

    /**
     * Each test instance gets a fresh server, which tearDown stops so it does not outlive the
     * test.
     */
    private val server = LearningServer().start()
    private val team = MyTeamScreens(server)

    @After
    fun tearDown() = server.stop()

    @Test
    fun `the dashboard shows the supervised department's level with its figures`() {
        team.openDashboard()
        val texts = team.texts()
        // Three learners below Sales count: Ann's course done and track going, Ben's failed, Dan's not begun;
        // Ben's course is overdue and failed, and Ben and Dan have not visited in the last 30 days.
        assertTrue(texts.containsAll(listOf("25%", "3 learners", "Tills", "1 learner", "Ann", "Clerk", "50%", "Ben")))
        // One overdue course, one failed course and two learners with no visit in 30 days make 4.
        assertTrue("Needs attention: 4" in texts)
        // Dan is below Tills, which shows as a department row, so he is not listed at the Sales
        // level.
        assertFalse("Dan" in texts)
        assertFalse("Cat" in texts)
        // The department's icon and the learner's avatar (their initials) are drawn.
        assertShowsImage(team, "Tills", uiR.id.icon)
        // The avatar draws Ann's initial as text, not as an image.
        assertEquals(listOf("A"), drawnTexts(team.rowView("Ann", uiR.id.avatar)))
    }

    @Test
    fun `a department opens its own level and back returns to the one above`() {
        team.openDashboard()
        team.clickRow("Tills")
        team.screens.waitUntil { "Dan" in team.texts() }
        assertFalse("Ann" in team.texts())
        assertTrue("Tills" in team.texts())

        // System back leaves the Tills level and brings the Sales level back.
        team.activity.onBackPressedDispatcher.onBackPressed()
        team.screens.waitUntil { "Ann" in team.texts() }
        assertFalse("Dan" in team.texts())
    }

    @Test
    fun `the period filter counts visits in the chosen span`() {
        team.openDashboard()
        // The period chip shows the current period, the 30-day default, and opens the period
        // choice.
        team.click("Last 30 days")
        team.click("Last 90 days")
        // Applying the 90-day period takes Ben out of the not-visited count, so 4 becomes 3.
        team.click("Apply")
        // Ben's last visit, two months ago, falls in the longer span; Dan never visited.
        team.screens.waitUntil { "Needs attention: 3" in team.texts() }
        assertTrue("Last 90 days" in team.texts())
    }

    @Test
    fun `a course filter narrows the team to its learners and shows their state in it, a learner's tap theirs in detail`() {
        team.openDashboard()
        // The learning filter's list fills from the server, so the test waits for Safety before
        // picking it.
        team.click("All learning")
        team.screens.waitUntil { "Safety" in team.texts() }
        team.click("Safety")
        team.click("Apply")
        // Ann's row now shows her state in Safety, not her overall figure.
        team.screens.waitUntil { "Ann" in team.texts() && "Completed" in team.rowTexts("Ann") }
        assertTrue("Not passed" in team.rowTexts("Ben"))
        // Dan has no Safety course, so Tills has no learners in the filter and disappears.
        assertFalse("Tills" in team.texts())

        team.clickRow("Ann")
        // With a content filter on, tapping a learner opens a dialog with their state in that
        // content instead of their page. "Catalog" is Ann's enrollment type for Safety.
        assertTrue(latestDialogTexts().containsAll(listOf("Ann", "Clerk", "Safety", "Completed · 100%", "Catalog")))
        closeContentDialog()
    }

    @Test
    fun `a training filter shows who attended it, a learner's tap their session's state`() {
        team.openDashboard()
        team.click("All learning")
        team.screens.waitUntil { "Till drill" in team.texts() }
        team.click("Till drill")
        team.click("Apply")
        team.screens.waitUntil { "Attended" in team.texts() }
        assertTrue("Attended" in team.rowTexts("Ann"))
        // Ben has no training, so his row shows no attendance.
        assertFalse("Attended" in team.rowTexts("Ben"))

        team.clickRow("Ann")
        assertTrue(latestDialogTexts().containsAll(listOf("Ann", "Till drill", "Attended")))
        // The training's title heads the dialog.
        assertEquals("Till drill", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.torleno.islearn.feature_supervisor_dashboard_impl.R.id.title)!!.text.toString())
        closeContentDialog()
    }

    /** The content dialog's learner has room for the avatar and name; its close button shows an image with room, and closes it. */
    private fun closeContentDialog() {
        // This is the latest dialog that Robolectric's ShadowDialog recorded.
        val dialog = ShadowDialog.getLatestDialog()
        val name = dialog.findViewById<android.widget.TextView>(com.torleno.islearn.feature_supervisor_dashboard_impl.R.id.learnerName)!!
        val avatar = dialog.findViewById<android.view.View>(com.torleno.islearn.feature_supervisor_dashboard_impl.R.id.avatar)!!
        // The name must be at least as wide as its measured text, and the avatar must end within
        // its parent.
        assertTrue("name ${name.width} px, avatar's end ${avatar.right} of ${(avatar.parent as ViewGroup).width} px",
            name.width >= name.paint.measureText(name.text.toString()) && avatar.right <= (avatar.parent as ViewGroup).width)
        val close = dialog.findViewById<android.widget.ImageView>(com.torleno.islearn.feature_supervisor_dashboard_impl.R.id.closeButton)!!
        assertTrue(close.drawable != null && close.width > 0 && close.height > 0)
        // The close button dismisses the dialog at once, so no wait is needed before the check.
        close.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun `the search finds learners below the opened level by name`() {
        team.openDashboard()
        // A level-by-level walk of the window's views; takeIf ends the sequence when a level has
        // no children, and the first EditText found is the search field.
        val search = generateSequence(listOf(team.activity.window.decorView)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<android.widget.EditText>().first()
        // Lower-case "da" finds Dan, who is a level down in Tills, so the search covers learners
        // below the opened level, not only its rows.
        search.setText("da")
        team.screens.waitUntil { "Dan" in team.texts() }
        assertFalse("Ann" in team.texts())
        assertFalse("Ben" in team.texts())
    }

    @Test
    fun `the sort puts the best result first`() {
        team.openDashboard()
        // The default order, lowest result first, puts Ben before Ann.
        assertTrue(team.texts().indexOf("Ben") < team.texts().indexOf("Ann"))
        team.click("Lowest result first")
        team.click("Best result first")
        team.screens.waitUntil { team.texts().indexOf("Ann") < team.texts().indexOf("Ben") }
        // Departments still come before learners in the new order.
        assertTrue(team.texts().indexOf("Tills") < team.texts().indexOf("Ann"))
    }

    @Test
    fun `grouping by learners lists everyone below the level without departments`() {
        team.openDashboard()
        team.click("By learners")
        team.screens.waitUntil { "Dan" in team.texts() }
        // No department rows remain, and Dan from Tills is listed with the Sales learners.
        assertFalse("Tills" in team.texts())
        assertTrue(team.texts().containsAll(listOf("Ann", "Ben")))
    }

    @Test
    fun `a learner's row opens their page with their details and learning`() {
        team.openDashboard()
        team.clickRow("Ann")
        // "Phone" labels Ann's only profile field, so its appearance means her details have
        // loaded.
        team.screens.waitUntil { "Phone" in team.texts() }
        // "You" stands for Ann's supervisor, who is the signed-in user; "555-01" is her field's
        // value.
        assertTrue(team.texts().containsAll(listOf("Ann", "Clerk", "Sales", "You", "555-01")))

        team.click("Learning")
        team.screens.waitUntil { "Safety" in team.texts() }
        assertTrue(team.texts().containsAll(listOf("Till drill", "Attended", "Safety", "Completed · 100%", "Onboarding", "In progress · 40%")))
        // The page's toggles have room, their words from the 16dp margin on and 16dp apart.
        var end = 0f
        // end starts at 0 and moves to the end of each toggle's text. So the first text must start
        // at least 16dp in, and the second at least 16dp after the first ends; at density 2 that
        // is 32 px.
        listOf("✓ Completed", "✓ From the catalog").map { team.screens.viewWithText(it) as android.widget.TextView }.forEach { toggle ->
            val start = toggle.box().left + toggle.paddingLeft
            assertTrue("${toggle.text} ${toggle.box()} from $start", toggle.width > 0 && toggle.height > 0 && start - end >= 16 * toggle.resources.displayMetrics.density)
            end = start + toggle.paint.measureText(toggle.text.toString())
        }

        // Dan has no job title, fields or visits: his details load and no error shows over them.
        team.activity.onBackPressedDispatcher.onBackPressed()
        // Back returns to the Sales level, where Tills is a department row.
        team.screens.waitUntil { "Tills" in team.texts() }
        team.clickRow("Tills")
        team.screens.waitUntil { "Dan" in team.texts() }
        team.clickRow("Dan")
        team.screens.waitUntil { "No visits yet" in team.texts() }
        assertTrue(team.texts().containsAll(listOf("Dan", "Tills", "You")))
        assertFalse("Server error. Please try again later" in team.texts())
        // The Info tab's rows are drawn with room: their texts are not squeezed to no width.
        assertTrue(listOf("No visits yet", "Tills").all { team.screens.viewWithText(it)!!.width > 0 })
    }

    @Test
    fun `where the account has on-the-job training, its tab shows the team's training dashboard, whose rows open the learner`() {
        // The on-the-job training team data is added before the screens that show it are built.
        server.onTheJobTraining.addTeamDepartment(TeamDepartment("t1", "Sales floor", null, listOf("boss"), emptyList()))
        server.onTheJobTraining.addTeamMember(TeamMember(OjtPerson("eve", "Eve"), "Cashier", "t1"))
        // A second MyTeamScreens with the flag on repeats the whole setup on the same server,
        // re-initialising the components with its own activity and navigators.
        val training = MyTeamScreens(server, onTheJobTraining = true)
        training.openDashboard()
        training.click("On-the-job training")
        training.screens.waitUntil { "Eve" in training.texts() }
        // The training tab replaces the learning list, so Ben is not shown.
        assertFalse("Ben" in training.texts())

        training.click("Learning")
        training.screens.waitUntil { "Ben" in training.texts() }
        assertFalse("Eve" in training.texts())

        training.click("On-the-job training")
        training.screens.waitUntil { "Eve" in training.texts() }
        // Eve's row in the training list opens the learner page.
        training.clickRow("Eve")
        training.screens.waitUntil { training.screens.shownFragment is LearnerFragment }

        // Back shows the Learning page, the tab the root selects when its view is made again.
        training.activity.onBackPressedDispatcher.onBackPressed()
        // Waits for either tab to show, so the checks below can tell which tab back brought up.
        training.screens.waitUntil { "Ben" in training.texts() || "Eve" in training.texts() }
        assertTrue("Ben" in training.texts())
        assertFalse("Eve" in training.texts())
    }

    @Test
    fun `where the account has competency appraisal, a learner's competency tab lists their finished sessions, which open their reports`() {
        // Ann gets two finished sessions in this order, and the first one added is the one shown
        // first.
        server.appraisals.addCompletedSession("ann", AppraisalRoutes.Session("s-1", "Spring review"))
        server.appraisals.addCompletedSession("ann", AppraisalRoutes.Session("s-2", "Autumn review"))
        val competency = MyTeamScreens(server, competency = true)
        competency.openDashboard()
        competency.clickRow("Ann")
        competency.click("Competencies")
        // The radar web view loads on its own schedule, so the test waits until it has a URL.
        competency.screens.waitUntil { "Autumn review" in competency.texts() && radar(competency)?.url != null }
        // The report URL holds the learner id and the session id.
        assertEquals("${server.baseUrl}/appraisal/reports/ann/radar/s-1", radar(competency)!!.url)

        // The picked session's detail report, then the two picked compared.
        competency.click("Autumn review")
        competency.screens.waitUntil { radar(competency)?.url == "${server.baseUrl}/appraisal/reports/ann/radar/s-2" }
        toolbarAction(competency, AppraisalR.id.appraisalComparisonButton)
        // The report's web view is kept for the process, so it shows the last report until this one loads.
        competency.screens.waitUntil { competency.screens.shownFragment is AppraisalComparisonFragment && reportUrl(competency) == "${server.baseUrl}/appraisal/reports/ann/comparison/s-2/s-1" }
        // Back on the root stack returns from the comparison to the learner page.
        competency.screens.root.back()
        competency.screens.waitUntil { competency.screens.shownFragment is LearnerFragment }
        toolbarAction(competency, AppraisalR.id.detailReportButton)
        competency.screens.waitUntil { competency.screens.shownFragment is DetailReportFragment && reportUrl(competency) == "${server.baseUrl}/appraisal/reports/ann/detail/s-2" }
    }

    /**
     * Looks up the web view by id in the shown fragment's view; the result is null while no
     * fragment is shown.
     */
    private fun radar(team: MyTeamScreens): WebView? = team.screens.shownFragment?.view?.findViewById(AppraisalR.id.webView)

    /**
     * Returns the URL of the first WebView under the shown fragment, searched level by level;
     * requireView throws if the fragment has no view yet.
     */
    private fun reportUrl(team: MyTeamScreens): String? =
        generateSequence(listOf(team.screens.shownFragment!!.requireView())) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<WebView>().firstOrNull()?.url

    private fun toolbarAction(team: MyTeamScreens, id: Int) {
        // performIdentifierAction with no flags runs the menu item as if it were chosen from the
        // toolbar.
        team.screens.shownFragment!!.requireView().findViewById<MaterialToolbar>(AppraisalR.id.toolbar)!!.menu.performIdentifierAction(id, 0)
        team.screens.waitUntil { true }
    }

    @Test
    fun `a learner's request button opens the request editor on them, and the sent request shows in the requests tab`() {
        // This local team, built with requests on, shadows the class's team for this test.
        val team = requestsTeam()
        team.openDashboard()
        // Requests are on, so Ann's row draws its request button.
        assertShowsImage(team, "Ann", uiR.id.actionButton)
        team.clickRow("Ann", uiR.id.actionButton)
        pickSafety(team)
        assertTrue("Ann" in team.texts())
        // The button group sends the request.
        team.screens.shownFragment!!.requireView().findViewById<android.view.View>(RequestsR.id.buttonGroup)!!.performClick()
        // Waits until the server has stored a request and the dashboard is back with Ben listed.
        team.screens.waitUntil { server.supervisorRequests.requests().isNotEmpty() && "Ben" in team.texts() }
        // Exactly one request was stored, and it is for Ann alone.
        assertEquals(listOf("ann"), server.supervisorRequests.requests().map { it.learnerId })

        team.click("Requests")
        // The requests tab counts the sent request and hides the team list.
        team.screens.waitUntil { "1 request" in team.texts() }
        assertFalse("Ben" in team.texts())
        team.click("Ann")
        // Tapping Ann's request leaves the dashboard root for the request's own page, which shows
        // its course.
        team.screens.waitUntil { "Safety" in team.texts() && team.screens.shownFragment !is com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment }
    }

    @Test
    fun `a department's request button chooses the learners below it, and both kinds of request are offered where both catalogs are on`() {
        // Turning trainings on as well puts both catalogs on, so a choice of request kind is
        // offered.
        val team = requestsTeam(trainings = true)
        team.openDashboard()
        assertShowsImage(team, "Tills", uiR.id.actionButton)
        team.clickRow("Tills", uiR.id.actionButton)
        // The department's button opens a dialog offering both kinds before the editor opens.
        team.screens.waitUntil { "Request a training" in dialogTexts(team) }
        clickInDialog(team, "Request a course")
        pickSafety(team)
        // The editor has chosen only the learners below Tills.
        assertTrue("Dan" in team.texts())
        assertFalse("Ann" in team.texts())
    }

    @Test
    fun `after a request's push the dashboard opens on the requests tab`() {
        val team = requestsTeam()
        // With this flag, openDashboard skips its wait for Ben.
        team.openDashboard(MainMenuSwitcherData.SupervisorDashboard(isNeedOpenRequestsTab = true))
        team.screens.waitUntil { "No requests yet" in team.texts() }
        assertFalse("Ben" in team.texts())
        // The requests list is one of the root fragment's children and is visible.
        assertTrue(team.screens.shownFragment!!.childFragmentManager.fragments.any { it is RequestsListFragment && it.isVisible })
    }

    @Test
    fun `without the requests feature the rows offer no request`() {
        team.openDashboard()
        assertFalse("Requests" in team.texts())
        // The row still holds the request button view, but it is not shown.
        assertFalse(team.rowView("Ann", uiR.id.actionButton).isShown)
    }

    @Test
    fun `where the account has on-the-job training, a learner's page lists the sessions they are trained in`() {
        // Both sessions carry the signed-in user's id "boss"; Ann's is finished and Ben's is
        // planned.
        server.onTheJobTraining.addSession(OnTheJobTrainingRoutes.Session("s1", "k1", "Till checklist", OjtPerson("ann", "Ann"), "boss", "finished"))
        server.onTheJobTraining.addSession(OnTheJobTrainingRoutes.Session("s2", "k2", "Safety walk", OjtPerson("ben", "Ben"), "boss", "planned"))
        val training = MyTeamScreens(server, onTheJobTraining = true)
        training.openDashboard()
        training.clickRow("Ann")
        training.screens.waitUntil { "Phone" in training.texts() }
        training.click("On-the-job training")
        training.screens.waitUntil { "Till checklist" in training.texts() }
        assertTrue("Finished" in training.texts())
        // Ben's session does not show on Ann's page.
        assertFalse("Safety walk" in training.texts())
    }

    @Test
    fun `a learner's learning track opens its own page with their state in it`() {
        team.openDashboard()
        team.clickRow("Ann")
        team.click("Learning")
        team.screens.waitUntil { "Onboarding" in team.texts() }
        team.click("Onboarding")
        team.screens.waitUntil { team.screens.shownFragment is LearnerLearningTrackFragment }
        assertTrue(team.texts().containsAll(listOf("Onboarding", "Ann", "Clerk", "In progress · 40%")))
    }

    @Test
    fun `with group chats on, a learner's chat button closes the search's keyboard and offers a chat or adding them to a group chat`() {
        val team = MyTeamScreens(server, groupChats = true)
        team.openDashboard()
        // Robolectric's shadow of this InputMethodManager records whether the soft keyboard is
        // shown.
        val keyboard = team.activity.getSystemService(InputMethodManager::class.java)!!
        search(team).requestFocus()
        // Focus and showSoftInput make the keyboard visible before the tap.
        keyboard.showSoftInput(search(team), 0)
        assertShowsImage(team, "Ann", uiR.id.messagingWithEmployeeButton)
        team.clickRow("Ann", uiR.id.messagingWithEmployeeButton)
        team.screens.waitUntil { "Add to group chat" in dialogTexts(team) }
        assertTrue("Write a message" in dialogTexts(team))
        // Tapping the chat button has hidden the keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }

    @Test
    fun `a filter chip opens the filter panel scrolled to its filter`() {
        team.openDashboard()
        // The first "All" is the enrollment chip; the panel lists attention, learning, then enrollment.
        team.click("All")
        // Position 2 is the enrollment section, so the panel has scrolled to the tapped chip's
        // filter.
        team.screens.waitUntil { filterList(team)?.let { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() } == 2 }
        // The panel hides the dashboard it covers; its texts and buttons lie between the page's 16dp margins.
        val panel = filterPanel(team)!!
        // An opaque background whose box contains the search field's box means the panel covers
        // the dashboard below it.
        assertTrue(panel.background?.opacity == android.graphics.PixelFormat.OPAQUE && panel.box().contains(search(team).box()))
        // This is 16dp in pixels, truncated; at density 2 it is 32.
        val margin = (16 * panel.resources.displayMetrics.density).toInt()
        // Only shown texts are checked.
        viewsUnder(panel).filterIsInstance<android.widget.TextView>().filter { it.isShown }.forEach {
            assertTrue("${it.text} at ${it.box()}", it.box().left >= panel.box().left + margin && it.box().right <= panel.box().right - margin)
        }
    }

    /**
     * Returns the first EditText found level by level under the window's decor view; first throws
     * if there is none.
     */
    private fun search(team: MyTeamScreens) = generateSequence(listOf(team.activity.window.decorView)) { views ->
        views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<EditText>().first()

    /**
     * Walks the shown fragment's child fragments level by level, since the panel is nested. A null
     * seed, when no fragment is shown, gives an empty sequence and so null.
     */
    private fun filterPanel(team: MyTeamScreens) = generateSequence(team.screens.shownFragment?.childFragmentManager?.fragments) { pages ->
        pages.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<FilterFragment>().firstOrNull()?.view

    /**
     * The filter list is the first RecyclerView under the panel.
     */
    private fun filterList(team: MyTeamScreens) = filterPanel(team)?.let { viewsUnder(it).filterIsInstance<RecyclerView>().firstOrNull() }

    /**
     * Yields every view under the given one, the view itself first, level by level.
     */
    private fun viewsUnder(view: View) =
        generateSequence(listOf(view)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.takeIf { it.isNotEmpty() } }.flatten()

    @Test
    fun `picked dates count visits from the chosen start`() {
        team.openDashboard()
        team.click("Last 30 days")
        team.click("Pick dates")
        // The period page starts on the last 30 days, from 30 days ago to today.
        team.screens.waitUntil { dates().map { it.second } == listOf(LocalDate.now().minusDays(30), LocalDate.now()) }
        // Clicking the start date's text opens the date picker.
        team.click(dates().first().first)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val start = LocalDate.now().minusDays(70)
        // DatePickerDialog months count from 0, so 1 is taken off monthValue.
        picker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page shows the chosen start once the picker's positive button has been pressed.
        team.screens.waitUntil { dates().first().second == start }
        team.click("Apply")
        // Ben's last visit, two months ago, falls after the picked start; Dan never visited.
        team.screens.waitUntil { "Needs attention: 3" in team.texts() }
    }

    @Test
    fun `a learner who has never visited shows it on their row with its count`() {
        team.openDashboard()
        team.clickRow("Tills")
        team.screens.waitUntil { "Dan" in team.texts() }
        // windowed(2) pairs each text with the next one, so this asserts that "1" directly follows
        // "No visits".
        assertTrue(listOf("No visits", "1") in team.rowTexts("Dan").windowed(2))
    }

    /** The picked dates the period page shows, with the dates they read. */
    private fun dates() = team.texts().mapNotNull { text ->
        runCatching { text to LocalDate.parse(text, DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)) }.getOrNull()
    }

    /** The row's button [id] draws an image and has room, so a user can find it. */
    private fun assertShowsImage(team: MyTeamScreens, text: String, id: Int) {
        // The cast fails if the view is not an ImageView.
        val button = team.rowView(text, id) as android.widget.ImageView
        assertTrue("no image with room: ${button.drawable} ${button.width}x${button.height}", button.drawable != null && button.width > 0 && button.height > 0)
    }

    /**
     * Returns the visible texts of the latest dialog's whole window.
     */
    private fun latestDialogTexts() = com.torleno.islearn.testing.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The requests stand-in holds Bea's learners and a course; the account may send requests. */
    private fun requestsTeam(trainings: Boolean = false): MyTeamScreens {
        // The requests routes hold their own departments, learners and course, separate from the
        // dashboard's.
        with(server.supervisorRequests) {
            addDepartment(SupervisorRequestsRoutes.Department("d1", "Sales", null))
            addDepartment(SupervisorRequestsRoutes.Department("d2", "Tills", "d1"))
            addLearner(SupervisorRequestsRoutes.Learner("ann", "Ann", "Clerk", "d1", "boss"))
            addLearner(SupervisorRequestsRoutes.Learner("ben", "Ben", null, "d1", "boss"))
            addLearner(SupervisorRequestsRoutes.Learner("dan", "Dan", null, "d2", "boss"))
            addCourse(SupervisorRequestsRoutes.Course("c1", 11, "Safety", "k1", "Basics"))
        }
        // Built after seeding, with requests on and, when asked for, trainings too.
        return MyTeamScreens(server, requests = true, trainings = trainings)
    }

    /** In the opened request editor, with its learners chosen: the course, up to the last step. */
    private fun pickSafety(team: MyTeamScreens) {
        // The learners are chosen as soon as they arrive.
        team.screens.waitUntil { team.screens.shownFragment is SupervisorRequestFragment && "Tills" in team.texts() }
        // The first Continue leaves the learner step; "Basics" then appears and leads to Safety.
        team.click("Continue")
        team.screens.waitUntil { "Basics" in team.texts() }
        team.click("Basics")
        team.screens.waitUntil { "Safety" in team.texts() }
        team.click("Safety")
        team.click("Continue")
        // The last step is reached once the send button group is shown.
        team.screens.waitUntil { team.screens.shownFragment!!.requireView().findViewById<android.view.View>(RequestsR.id.buttonGroup)?.isShown == true }
    }

    /**
     * Returns the first BaseActionsDialog among the shown fragment's nested child fragments, or
     * null if there is none.
     */
    private fun dialog(team: MyTeamScreens) = generateSequence(team.screens.shownFragment?.childFragmentManager?.fragments) { pages ->
        pages.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog<*>>().firstOrNull()

    private fun dialogTexts(team: MyTeamScreens) = com.torleno.islearn.testing.visibleTexts(dialog(team)?.view)

    private fun clickInDialog(team: MyTeamScreens, text: String) {
        // Throws if the dialog has no visible view with this text.
        com.torleno.islearn.testing.visibleViewWithText(dialog(team)?.view, text)!!.performClick()
        team.screens.waitUntil { true }
    }

    @Test
    fun `the progress diagram gives each figure its share of the ring, each in its own colour`() {
        team.openDashboard()
        // Ann's course done and track going, Ben's course failed, Dan's not begun: a quarter each on the grey ring.
        assertEquals(listOf(360f, 90f, 90f, 90f, 90f), drawnArcs().map { it.second })
        // There are five arcs, the ring and four figures, and each has a different colour.
        assertEquals(5, drawnArcs().map { it.first }.distinct().size)
        team.click("All learning")
        team.screens.waitUntil { "Safety" in team.texts() }
        team.click("Safety")
        team.click("Apply")
        // Once Tills has gone, the Safety filter has been applied.
        team.screens.waitUntil { "Tills" !in team.texts() }
        // Ann passed Safety, Ben failed it: completed half the ring, then in progress, not started, not passed.
        assertEquals(listOf(360f, 180f, 0f, 0f, 180f), drawnArcs().map { it.second })
    }

    @Test
    fun `a department with nothing to learn draws only the empty grey ring`() {
        // Depot sits under Sales and holds only Eve, who has no courses and no supervisor.
        server.supervisorDashboard.addDepartment(SupervisorDashboardRoutes.Department("d4", "Depot", "d1"))
        server.supervisorDashboard.addLearner(SupervisorDashboardRoutes.Learner("eve", "Depot", null, name = "Eve", departmentId = "d4"))
        team.openDashboard()
        team.clickRow("Depot")
        team.screens.waitUntil { "Eve" in team.texts() }
        // With no content, no figure arcs are drawn at all, only the full light grey ring.
        assertEquals(listOf(Color.LTGRAY to 360f), drawnArcs())
    }

    /** The arcs the team's progress diagram draws, as colour and sweep, in drawing order. */
    private fun drawnArcs() = mutableListOf<Pair<Int, Float>>().also { arcs ->
        team.activity.findViewById<View>(ImplR.id.progressDiagram)!!.draw(object : Canvas() {
            // The recording Canvas stores each arc's paint colour and sweep and does not draw the
            // arc.
            override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) { arcs += paint.color to sweepAngle }
        })
    }

    @Test
    fun `the summary names each figure beside its value, with room`() {
        team.openDashboard()
        // Pairs each figure's title view with its value view.
        val rows = listOf(ImplR.id.textViewCompletedTitle to ImplR.id.textViewCompletedPrimaryValue, ImplR.id.textViewInProgressTitle to ImplR.id.textViewInProgressPrimaryValue,
            ImplR.id.textViewNotStartedTitle to ImplR.id.textViewNotStartedPrimaryValue, ImplR.id.textViewNotPassedTitle to ImplR.id.textViewNotPassedPrimaryValue)
            .map { (title, value) -> team.activity.findViewById<TextView>(title)!! to team.activity.findViewById<View>(value)!! }
        assertEquals(listOf("Completed", "In progress", "Not started", "Not passed"), rows.map { it.first.text.toString() })
        // Each title must be shown, be wide enough for its text and end before its value begins,
        // with the value's centre inside the title's vertical span.
        rows.forEach { (title, value) ->
            assertTrue("${title.text} at ${title.box()}, its value at ${value.box()}", title.isShown && title.width >= title.paint.measureText(title.text.toString()) &&
                title.box().right <= value.box().left && value.box().centerY() in title.box().top..title.box().bottom)
        }
    }
}
