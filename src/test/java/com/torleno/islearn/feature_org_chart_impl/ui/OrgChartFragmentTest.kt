/*
 * Drives the org chart's fragments in a Robolectric activity against a LearningServer that holds a
 * department tree (hq, sales, east) and four employees. Bea supervises sales and is Al's and Eve's
 * supervisor, Al is on vacation, and Zed sits alone in hq. Most tests open screens through
 * OrgChartScreens, act through the toolbar menu, the filter sheet and clicks on text, and poll
 * with waitUntil until the shown texts change. Navigation requests that leave the chart land in
 * opened, so asserting it empty or equal checks which ones were made. One test goes through the
 * app's own component and navigation modules instead.
 */
package com.torleno.islearn.feature_org_chart_impl.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_org_chart_impl.R
import com.torleno.islearn.feature_org_chart_impl.di.IOrgChartComponent
import com.torleno.islearn.feature_org_chart_impl.navigation.OrgChartScreen
import com.torleno.islearn.feature_public_profile_impl.ui.PublicProfileScreens
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.OrgChartNavigator
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.box
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.OrgChartRoutes

@RunWith(RobolectricTestRunner::class)
class OrgChartFragmentTest {

    /**
     * One server per test instance, started in setUp and stopped in tearDown, so every test starts
     * from the data below.
     */
    private val server = LearningServer()

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        with(server.orgChart) {
            addDepartment(OrgChartRoutes.Department("hq", "Head office"))
            // Bea heads sales, and Al and Eve name her as supervisor. A supervisor filter on Bea
            // therefore keeps Al and Eve and drops Zed and Bea herself.
            addDepartment(OrgChartRoutes.Department("sales", "Sales", parentId = "hq", supervisorId = "bea"))
            addDepartment(OrgChartRoutes.Department("east", "Sales East", parentId = "sales"))
            addEmployee(OrgChartRoutes.Employee("bea", "Bea Boss", "sales"))
            // Al is the only one on vacation, so supervisor Bea combined with vacation leaves
            // exactly one row.
            addEmployee(OrgChartRoutes.Employee("al", "Al Seller", "sales", supervisorId = "bea", leaveType = "vacation", leaveStart = "2026-12-01T00:00:00Z"))
            addEmployee(OrgChartRoutes.Employee("eve", "Eve East", "east", supervisorId = "bea"))
            addEmployee(OrgChartRoutes.Employee("zed", "Zed Head", "hq"))
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A newly set-up activity for each call, wrapped with the feature's dependencies registered.
     */
    private fun screens() = OrgChartScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), server)

    /**
     * Walks the shown screen's view tree level by level. Each step maps the current views to the
     * children of those that are ViewGroups, and an empty level ends the sequence. It returns the
     * first shown view of type T with the id. It throws if none is found, which is why callers
     * wrap it in runCatching while a view may not be there yet.
     */
    private inline fun <reified T : View> OrgChartScreens.find(id: Int): T =
        generateSequence(listOf(shownScreen!!.requireView())) { views -> views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<T>().first { it.id == id && it.isShown }

    /**
     * Runs the toolbar menu item as if tapped; the search item opens the search field on one call
     * and closes it on the next.
     */
    private fun OrgChartScreens.menu(itemId: Int) =
        find<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(itemId, 0)

    /**
     * The diagram as the app opens it: the org chart's component as the start builds it, the app's
     * navigators. The app keeps the chart's analytics events in its ObjectBox store: this runs where
     * its native library loads (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun theAppsDiagramOfADepartmentLoadsItsPage() {
        try {
            // Touching the box store loads ObjectBox's native library; a LinkageError here ends
            // the test early, as its KDoc describes.
            AppComponent.get().boxStore
        } catch (e: LinkageError) {
            println("OrgChartFragmentTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, the app's diagram not tested: $e")
            return
        }
        // The modules are global, so user and navigators are set before the app's navigation opens
        // the diagram.
        LoginModule.userProvider = testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false)) }
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        NavigationModule.navigator = screens.navigator
        NavigationModule.orgChartNavigator = OrgChartNavigator(screens.navigator)
        screens.featureNavigator.openOrgChartDiagram("sales")
        // Looked up again on every call: it is null until the container shows a WebView as its
        // first child.
        fun webView() = screens.shownFragment?.view?.findViewById<ViewGroup>(R.id.webViewContainer)?.getChildAt(0) as? WebView
        screens.waitUntil { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("${server.baseUrl}/mobile_api/org_chart/diagram", shadowOf(webView()!!).lastLoadedUrl)
    }

    @Test
    fun chartShowsTheDiagramPageSearchedThenItsPeopleSearchedFilteredAndOpened() {
        val screens = screens()
        screens.open(OrgChartScreen(isFromMoreTab = true, isDiagram = true))
        // find throws until the container is shown, so the wait retries through runCatching; the
        // WebView is its first child.
        val webView = screens.let { s -> s.waitUntil { runCatching { s.find<ViewGroup>(R.id.webViewContainer) }.isSuccess }; s.find<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView }
        screens.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals("${server.baseUrl}/mobile_api/org_chart/diagram", url)
        // Fetches the same diagram page with a separate OkHttpClient; use closes the response once
        // the body is read.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // The page itself is the failure message. It must carry the east department's name and its
        // parent id, sales.
        assertTrue(page, "Sales East" in page && "\"parent_id\":\"sales\"" in page)

        // The search over the diagram: departments by name, then the employees the server finds.
        screens.menu(R.id.search)
        // The search field shows under the toolbar, as wide as the page.
        screens.waitUntil { screens.find<SearchView>(R.id.searchView).width > 0 }
        // submit is false, so only the query text changes; the results below come from that change
        // alone.
        screens.find<SearchView>(R.id.searchView).setQuery("east", false)
        // "east" finds the department Sales East and the employee Eve East, but not Al Seller.
        screens.waitUntil { screens.texts().containsAll(listOf("Sales East", "Eve East")) }
        assertFalse(screens.texts().toString(), "Al Seller" in screens.texts())
        screens.menu(R.id.search)
        // The second tap on search closes it, and the department results leave the screen.
        screens.waitUntil { "Sales East" !in screens.texts() }

        screens.menu(R.id.employeeListButton)
        screens.waitUntil { "Zed Head" in screens.texts() }
        // The list with no filter shows all four employees.
        assertTrue(screens.texts().containsAll(listOf("Al Seller", "Bea Boss", "Eve East", "Zed Head")))

        screens.find<SearchView>(R.id.searchView).setQuery("east", false)
        screens.waitUntil { "Eve East" in screens.texts() && "Al Seller" !in screens.texts() }
        // Clearing the query brings Al back.
        screens.find<SearchView>(R.id.searchView).setQuery("", false)
        screens.waitUntil { "Al Seller" in screens.texts() }

        screens.menu(R.id.filter)
        screens.waitUntil { "Supervisor" in screens.sheetTexts() }
        screens.clickInSheet("Supervisor")
        // Supervisor opens that section's own screen, so the root title Filters leaves the sheet.
        screens.waitUntil { "Bea Boss" in screens.sheetTexts() && "Filters" !in screens.sheetTexts() }
        screens.clickInSheet("Bea Boss")
        screens.clickInSheet("Apply")
        // The section's Apply only returns to the root filter screen, which now shows Bea Boss as
        // chosen; the list is still unfiltered.
        screens.waitUntil { "Filters" in screens.sheetTexts() && "Bea Boss" in screens.sheetTexts() }
        screens.clickInSheet("Apply")
        // The root Apply filters the list: Zed, who has no supervisor, goes, and Eve stays.
        screens.waitUntil { "Zed Head" !in screens.texts() && "Eve East" in screens.texts() }
        assertFalse(screens.texts().toString(), "Bea Boss" in screens.texts())

        screens.click("Al Seller")
        // Tapping a person asks the navigator for their profile, recorded as "profile al".
        assertEquals(listOf("profile al"), screens.opened)
    }

    @Test
    fun filtersCombineAndAreAskedOnlyOnceAppliedAndTheListComesAPageAtATimeByTheServersToken() {
        // The 55 members plus the four employees make 59 rows: 50 on the first page, 9 more on the
        // next.
        repeat(55) { server.orgChart.addEmployee(OrgChartRoutes.Employee("e$it", "Member %02d".format(it), "east")) }
        val screens = screens()
        screens.open(OrgChartScreen(isFromMoreTab = true, isDiagram = false))
        screens.waitUntil { "Al Seller" in screens.texts() }
        val list = screens.find<RecyclerView>(R.id.employeeList)
        assertEquals(50, list.adapter!!.itemCount)
        // Scrolling to the last row of the first page makes the list ask for the next one.
        list.scrollToPosition(49)
        screens.waitUntil { list.adapter!!.itemCount == 59 }

        // Supervisor and leave status together: only those who match both.
        screens.menu(R.id.filter)
        screens.waitUntil { "Supervisor" in screens.sheetTexts() }
        screens.clickInSheet("Supervisor")
        screens.waitUntil { "Bea Boss" in screens.sheetTexts() }
        screens.clickInSheet("Bea Boss")
        screens.clickInSheet("Apply")
        screens.waitUntil { "Leave status" in screens.sheetTexts() && "Filters" in screens.sheetTexts() }
        screens.clickInSheet("Leave status")
        screens.waitUntil { "On vacation" in screens.sheetTexts() }
        screens.clickInSheet("On vacation")
        screens.clickInSheet("Apply")
        // Not applied on the root screen yet, so the list behind is still the whole company.
        assertEquals(59, list.adapter!!.itemCount)
        screens.waitUntil { "Filters" in screens.sheetTexts() }
        screens.clickInSheet("Apply")
        // Supervisor Bea and vacation together match only Al; Eve has Bea as supervisor but no
        // leave.
        screens.waitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(screens.texts().toString(), "Al Seller" in screens.texts() && "Eve East" !in screens.texts())

        // A change left without applying is dropped: the list and the filters stay as applied.
        screens.menu(R.id.filter)
        screens.waitUntil { "Supervisor" in screens.sheetTexts() }
        screens.clickInSheet("Supervisor")
        screens.waitUntil { "Bea Boss" in screens.sheetTexts() && "Filters" !in screens.sheetTexts() }
        screens.clickInSheet("Bea Boss")
        // The first ImageButton in the sheet's toolbar is its navigation button. Clicking it
        // leaves the Supervisor section without Apply.
        screens.sheet()!!.requireViewById<MaterialToolbar>(R.id.toolbar).let { toolbar ->
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton }.performClick()
        }
        // The root still shows Bea Boss, the choice applied earlier, not the unapplied change.
        screens.waitUntil { "Filters" in screens.sheetTexts() && "Bea Boss" in screens.sheetTexts() }
    }

    /**
     * Opened from More as the app's navigation opens it (the list), then as the diagram: a department
     * picked in the search opens its card in the sheet with its people from the stand-in; the card's
     * "Show in org chart" focuses it on the page, its "Employees" lists them in the chart itself.
     */
    @Test
    fun aDepartmentPickedInTheDiagramOpensItsCardFocusesItAndListsItsPeople() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = OrgChartScreens(activity, server)
        // IOrgChartComponent.get() needs the component that the OrgChartScreens constructor
        // registers, so screens must be built first. Both helpers share the activity.
        PublicProfileScreens(activity, server, orgChartEventBus = IOrgChartComponent.get().eventBus)
        // The app's navigation opens the chart as a list first, hence the wait for Zed Head before
        // switching to the diagram.
        AppScreens(activity).navigator.openOrgChart()
        screens.waitUntil { "Zed Head" in screens.texts() }
        screens.menu(R.id.diagram)
        screens.waitUntil { runCatching { screens.find<ViewGroup>(R.id.webViewContainer) }.isSuccess }
        val webView = screens.find<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView

        screens.menu(R.id.search)
        screens.find<SearchView>(R.id.searchView).setQuery("east", false)
        screens.waitUntil { "Sales East" in screens.texts() }
        screens.click("Sales East")
        screens.waitUntil { "Show in org chart" in screens.texts() && "Eve East" in screens.texts() }
        // The east card lists only east's people, so Al from sales must not show.
        assertFalse(screens.texts().toString(), "Al Seller" in screens.texts())

        screens.click("Show in org chart")
        // Show in org chart makes the page run focusDepartment with the department's id.
        screens.waitUntil { shadowOf(webView).lastEvaluatedJavascript == "focusDepartment(\"east\")" }

        // The button comes from the public profile card's layout and opens the department's people
        // in the chart's own list.
        screens.find<View>(com.torleno.islearn.feature_public_profile_impl.R.id.openListViewButton).performClick()
        // The chart's list held everyone before, so wait for the department's list to replace it.
        val everyone = setOf("Al Seller", "Bea Boss", "Eve East", "Zed Head")
        // Only the four seeded names are compared, so the list must hold exactly Eve and none of
        // the others.
        screens.waitUntil { runCatching { screens.find<RecyclerView>(R.id.employeeList) }.isSuccess && screens.texts().filter { it in everyone } == listOf("Eve East") }
        // Listing the department stays inside the chart and asks nothing of the app's navigation.
        assertTrue(screens.opened.isEmpty())
    }

    /** A chart opened on a department (from its card's "Show in org chart") shows its card focused; back closes the card only. */
    @Test
    fun aChartOpenedOnADepartmentShowsItsCardFocusedAndBackClosesTheCard() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = OrgChartScreens(activity, server)
        PublicProfileScreens(activity, server, orgChartEventBus = IOrgChartComponent.get().eventBus)
        screens.open(OrgChartScreen(isFromMoreTab = false, departmentId = "sales", isDiagram = true, showDepartmentCard = true))
        screens.waitUntil { "Show in org chart" in screens.texts() && "Al Seller" in screens.texts() }
        val webView = screens.find<ViewGroup>(R.id.webViewContainer).getChildAt(0) as WebView
        // Opening on sales with showDepartmentCard makes the page focus sales without a tap.
        screens.waitUntil { shadowOf(webView).lastEvaluatedJavascript == "focusDepartment(\"sales\")" }
        // The card lies on its own background below the chart's toolbar; its colour mark and name sit apart, in from the edge.
        val sheet = screens.find<View>(R.id.bottomSheet)
        val header = screens.find<View>(com.torleno.islearn.feature_public_profile_impl.R.id.header)
        val mark = header.requireViewById<View>(com.torleno.islearn.feature_public_profile_impl.R.id.departmentAvatar).box()
        val name = header.requireViewById<View>(com.torleno.islearn.feature_public_profile_impl.R.id.title).box()
        // The sheet has a background, its top is at or below the toolbar's bottom, and the colour
        // mark and the title are both inset from the left edge and do not overlap.
        assertTrue("$mark $name", sheet.background != null && sheet.box().top >= screens.find<View>(R.id.toolbar).box().bottom &&
            mark.left > 0 && name.left > 0 && !android.graphics.Rect.intersects(mark, name))

        activity.onBackPressedDispatcher.onBackPressed()
        screens.waitUntil { "Show in org chart" !in screens.texts() }
        // Back hid the bottom sheet, and the navigator recorded nothing: no "closed", so the
        // chart's fragment stayed.
        assertTrue(screens.opened.toString(), screens.opened.isEmpty() && screens.shownScreen!!.view!!.findViewById<View>(R.id.bottomSheet)!!.visibility == View.GONE)

        // A department tapped on the page, which calls the bridge the app gave it, opens its card.
        val bridge = shadowOf(webView).getJavascriptInterface("orgChartApp")
        // The bridge's class is not named here, so its openDepartment(String) is called by
        // reflection, as the page would call it.
        bridge.javaClass.getMethod("openDepartment", String::class.java).invoke(bridge, "east")
        screens.waitUntil { "Show in org chart" in screens.texts() && "Eve East" in screens.texts() }
    }

    /** A next page lost to a dropped connection shows Retry at the list's end, and Retry brings it. */
    @Test
    fun aNextPageThatFailedComesOnRetry() {
        repeat(55) { server.orgChart.addEmployee(OrgChartRoutes.Employee("e$it", "Member %02d".format(it), "east")) }
        val screens = screens()
        screens.open(OrgChartScreen(isFromMoreTab = true))
        screens.waitUntil { "Al Seller" in screens.texts() }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the network can be restored before Retry.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val list = screens.find<RecyclerView>(R.id.employeeList)
        list.scrollToPosition(49)
        // Each poll scrolls to the current last row so the list's footer is laid out and its Retry
        // text can show.
        screens.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1).let { "Retry" in screens.texts() } }

        shadowOf(connectivity).setActiveNetworkInfo(network)
        screens.click("Retry")
        // Retry loads the 9 missing rows, reaching 59, and the Retry footer goes away.
        screens.waitUntil { list.adapter!!.itemCount == 59 && "Retry" !in screens.texts() }
    }

    /**
     * The root filter's supervisor section: its chip taken off widens the list again once applied,
     * and back closes the filter sheet, not the chart.
     */
    @Test
    fun theSupervisorFilterNarrowsTheListAndItsChipTakenOffWidensIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = OrgChartScreens(activity, server)
        screens.open(OrgChartScreen(isFromMoreTab = true))
        screens.waitUntil { "Zed Head" in screens.texts() }
        screens.menu(R.id.filter)
        screens.waitUntil { "Supervisor" in screens.sheetTexts() }
        screens.clickInSheet("Supervisor")
        screens.waitUntil { "Bea Boss" in screens.sheetTexts() }
        // The filter's own screen keeps Apply at the bottom of the sheet, under its values.
        assertEquals(screens.sheet()!!.box().bottom, screens.sheet()!!.findViewById<View>(R.id.buttonContainer)!!.box().bottom)
        screens.clickInSheet("Bea Boss")
        screens.clickInSheet("Apply")
        screens.waitUntil { "Filters" in screens.sheetTexts() && "Bea Boss" in screens.sheetTexts() }
        // The root screen's section: its title at the start; its count, "All" and arrow in a row at the end.
        val header = generateSequence(visibleViewWithText(screens.sheet(), "Supervisor")) { it.parent as? View }.first { it.id == R.id.selectionClickableArea }
        val boxes = listOf(R.id.title, R.id.selectedCount, R.id.selectionTitle, R.id.arrow).map { header.findViewById<View>(it)!!.box() }
        // Title, count, selection title and arrow run left to right without overlap. The arrow
        // ends 16dp in from the row's right edge, which is 32 px at density 2.0.
        assertTrue(boxes.toString(), boxes.zipWithNext().all { (a, b) -> a.right <= b.left } && boxes.last().right == header.box().right - (16 * header.resources.displayMetrics.density).toInt())
        screens.clickInSheet("Apply")
        screens.waitUntil { "Zed Head" !in screens.texts() && "Eve East" in screens.texts() }

        screens.menu(R.id.filter)
        screens.waitUntil { "Bea Boss" in screens.sheetTexts() }
        // The section's close button takes the Bea Boss chip off, which only takes effect on
        // Apply.
        screens.sheet()!!.findViewById<View>(R.id.close)!!.performClick()
        screens.waitUntil { "Bea Boss" !in screens.sheetTexts() }
        screens.clickInSheet("Apply")
        // After Apply, Zed is back in the list.
        screens.waitUntil { "Zed Head" in screens.texts() }

        screens.menu(R.id.filter)
        screens.waitUntil { "Supervisor" in screens.sheetTexts() }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back closed the sheet; the chart stays and still lists Zed, and the navigator recorded
        // nothing.
        screens.waitUntil { screens.sheetTexts().isEmpty() }
        assertTrue(screens.opened.toString(), screens.opened.isEmpty() && "Zed Head" in screens.texts())
    }
}
