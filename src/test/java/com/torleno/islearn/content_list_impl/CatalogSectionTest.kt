/*
 * Opens the Catalog section under Robolectric on a bare FragmentActivity, with the app's DI
 * modules pointed at navigators built here. Property initialisers and init blocks run in the order
 * written. The server and its catalog are filled first. Then the activity is set up and the root
 * navigator provider is bound to its content view. The second init block then stores the user
 * provider and navigators in LoginModule and NavigationModule and calls
 * `handOnNavigationHandlers`. Tests drive the UI by visible text through `click` and `waitUntil`,
 * and `tearDown` unbinds the shared root navigator from this test's activity.
 */
package com.torleno.islearn.content_list_impl

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.torleno.islearn.R
import com.torleno.islearn.app.handOnNavigationHandlers
import com.torleno.islearn.content_list_impl.ui.ContentListFragment
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment
import com.torleno.islearn.feature_knowledge_base_impl.R as KnowledgeBaseR
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseFragment
import com.torleno.islearn.feature_search_impl.R as SearchR
import com.torleno.islearn.search.ui.SearchFragment
import com.torleno.islearn.feature_content_list_impl.R as ContentListR
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.KnowledgeBaseVersion
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.data.MeetingRepository
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.EventsNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.saveSignedInUser
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer

/**
 * The main menu's Catalog section as the app opens it, over the app's root stack and the
 * navigators the main activity hands on (its signed-in user comes from ObjectBox, which does not
 * load on every host, so the user is set here): the catalog, its categories and meetings are made
 * on the learning server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogSectionTest {

    /**
     * Each instance, one per test, starts its own server, which the first init block fills before
     * the activity exists.
     */
    private val server = LearningServer().start()
    /**
     * The features turn on the resources base at knowledge base V_4 and the course catalog, and
     * turn messaging off; the uid matches the account the init block adds.
     */
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        .copy(uid = UserUid("u-ann"), features = testFeatures(resourcesBase = true, kbVersion = KnowledgeBaseVersion.V_4).copy(isCoursesCatalogEnabled = true, isMessagingEnabled = false))
    /**
     * Set in the init block from the id the server gives the Safety category; it is used as
     * `category_id` for the catalog items, including the one the search test adds.
     */
    private val safety: Long

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        safety = server.content.addCatalogCategory("cat-safety", "Safety")
        // Two courses go into Safety and the video has no category. So the top level lists Safety
        // with its count of 2, then Welcome, and Safety's own list holds only the two courses.
        listOf(
            """{"id": 21, "type": "course", "title": "Fire drills", "category_id": $safety}""",
            """{"id": 22, "type": "course", "title": "First aid", "category_id": $safety}""",
            """{"id": 23, "type": "video", "title": "Welcome"}""",
        ).forEach { server.content.addToCatalog(JsonParser.parseString(it).asJsonObject) }
    }

    @After
    fun tearDown() {
        // The root navigator provider comes from a component instance outside this test, so the
        // navigator bound to this activity is removed before the server stops.
        root.removeNavigator()
        server.stop()
    }

    /**
     * `setup()` takes the activity through create, start and resume; screens go into its
     * `android.R.id.content` view.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Binds the root navigator provider to this activity's fragment manager and content view, so
     * screens opened on the root stack become fragments there.
     */
    private val root = ICoreFeatureComponent.instance.rootNavigatorProvider.apply {
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) {})
    }
    /**
     * The decorator wraps the app navigator together with the root provider; the tests call
     * `openMainMenu` on it, and the init block installs it as the app's navigator.
     */
    private val navigator = NavigationDecorator(LearnAppNavigator(activity.application, emptyMap()), root)
    /**
     * A getter, so each read gives the fragment now in the content view, not the one present at
     * construction.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)
    /**
     * Assigned in the second init block, after LoginModule's user provider is replaced, because it
     * is built from that provider.
     */
    private val mainMenu: MainMenuNavigator

    init {
        // The user provider goes in first, since the main menu navigator below reads
        // `LoginModule.userProvider`; all module fields are set before `handOnNavigationHandlers`
        // is called.
        LoginModule.userProvider = testUserProvider { user }
        NavigationModule.navigator = navigator
        NavigationModule.featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))
        // The lambda makes the main menu screen from its argument; the same navigator is handed to
        // EventsNavigator in the meetings test.
        mainMenu = MainMenuNavigator(LoginModule.userProvider, root) { MainMenuScreen(it) }
        NavigationModule.mainMenuItemsNavigator = mainMenu
        handOnNavigationHandlers()
    }

    /**
     * Waits on the main looper for the condition, with the current screen's visible texts as its
     * description.
     */
    private fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ visibleTexts(shown?.view) }, condition)

    /**
     * Clicks the view with the text, or the nearest ancestor that has a click listener. `first`
     * throws if none has one, and the `!!` fail if no screen or no such text is shown.
     */
    private fun click(text: String) = visibleViewWithText(shown!!.requireView(), text)!!.let { view ->
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The course's page shows the catalog's entry [title], of the course kind. */
    private fun waitForCatalogCourse(title: String) {
        waitUntil { shown is CourseInfoFragment && title in visibleTexts(shown?.view) }
        // The type label must equal the localized course type string, not a fixed word.
        assertEquals(activity.getString(CoreR.string.content_type_course), shown!!.requireView().requireViewById<TextView>(ContentUiR.id.tvType).text)
    }

    @Test
    fun theCatalogListsItsCategoriesAndAnItemOpensItsInfoPage() {
        // Opens the main menu on the root stack; the Catalog section is the one shown first, so
        // its Welcome row is awaited.
        navigator.openMainMenu(null)
        waitUntil { "Welcome" in visibleTexts(shown?.view) }
        val bar = shown!!.requireView().requireViewById<View>(R.id.bottomMenuView)
        // The section is the main menu's child fragment in its feature container; only its view is
        // read, so the bottom bar's texts stay out of the list.
        val section = (shown as MainMenuFragment).childFragmentManager.findFragmentById(R.id.featureContainer)!!
        // The rows in order: the Safety category with its count 2, then the Welcome video, which
        // has no category.
        assertEquals(listOf("Safety", "2", "Welcome"), visibleTexts(section.view))
        // The selected state sits on the label's grandparent, the bar item, not on the label.
        assertTrue(visibleViewWithText(bar, "Catalog")!!.run { parent.parent as View }.isSelected)

        click("Safety")
        waitUntil { shown is ContentListFragment && "First aid" in visibleTexts(shown?.view) }
        // Safety's list holds only items 21 and 22; Welcome has no `category_id`.
        assertEquals(listOf("Fire drills", "First aid"), visibleTexts(shown?.view))

        // The info page reads the signed-in user from ObjectBox. The learner has no item of their
        // own: the page shows the catalog's, and its launch says why it doesn't open.
        if (!saveSignedInUser(user, "CatalogSectionTest", "the item's page")) return
        click("First aid")
        waitForCatalogCourse("First aid")
        shown!!.requireView().requireViewById<View>(ContentUiR.id.btnLaunch).performClick()
        // ShadowToast keeps the last toast shown, so the wait compares its text with the
        // `not_assigned` string.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(CoreR.string.not_assigned) }
    }

    /**
     * The catalog search, opened as the app offers it (More's knowledge base, then its search
     * button), finds an item that no catalog list has read, and the item's page shows it.
     */
    @Test
    fun aCatalogSearchResultOpensItsInfoPage() {
        // The info page reads the signed-in user from ObjectBox.
        if (!saveSignedInUser(user, "CatalogSectionTest", "the search")) return
        // Item 24 shares the Safety category; the query "exits" matches its title and neither
        // course added in init.
        server.content.addToCatalog(JsonParser.parseString("""{"id": 24, "type": "course", "title": "Fire exits", "category_id": $safety}""").asJsonObject)
        navigator.openMainMenu(null)
        // Each click waits first for its text on the current screen: More, then Knowledge base,
        // then the knowledge base's search button.
        waitUntil { "More" in visibleTexts(shown?.view) }
        click("More")
        waitUntil { "Knowledge base" in visibleTexts(shown?.view) }
        click("Knowledge base")
        waitUntil { shown is KnowledgeBaseFragment }
        shown!!.requireView().requireViewById<View>(KnowledgeBaseR.id.buttonSearch).performClick()
        // The search screen must show a Catalog option before it is clicked and the query is
        // typed.
        waitUntil { shown is SearchFragment && "Catalog" in visibleTexts(shown?.view) }
        click("Catalog")
        // With submit false, `setQuery` only changes the text, so the result row is awaited rather
        // than expected at once.
        shown!!.requireView().requireViewById<SearchView>(SearchR.id.searchView).setQuery("exits", false)
        waitUntil { "Fire exits" in visibleTexts(shown?.view) }
        click("Fire exits")
        waitForCatalogCourse("Fire exits")
    }

    /**
     * The events feature's way into the catalog's meetings opens the section on them: the open
     * meetings only, and a meeting opens its page as a catalog meeting.
     */
    @Test
    fun theMeetingsPartListsTheOpenMeetingsAndOneOpensItsPage() {
        // m-1 is given a location; m-2 has `canSelfEnroll` set to false and must not appear in the
        // list below.
        server.events.addMeeting("m-1", "Kickoff", location = "Hall A")
        server.events.addMeeting("m-2", "Board review", canSelfEnroll = false)
        val openedMeetings = mutableListOf<Pair<String, Boolean>>()
        // The events navigator is built from this test's navigator, the app's analytics logger,
        // the main menu navigator and the root provider.
        val events = EventsNavigator(activity.application, navigator, AppComponent.get().analyticsLogger, mainMenu, root)
        // The meeting page is the events feature's; its navigator's call is what is checked here.
        EventsDiCompanion.navigator = object : IEventsNavigator by events {
            // Only `openMeeting` is overridden, recording the id and the catalog flag; every other
            // call is delegated to `events`.
            override fun openMeeting(id: String, isCatalog: Boolean) {
                openedMeetings += id to isCatalog
            }
        }
        // The repository reads through a gateway using the test's user provider, and its network
        // provider always reports being online.
        EventsDiCompanion.openMeetingsRepository = MeetingRepository(
            EventsGateway(LoginModule.userProvider),
            object : INetworkStateProvider { override fun isOffline() = false },
        )

        // Called through the overriding navigator, so `openCatalogEvents` is the delegated call to
        // `events`.
        EventsDiCompanion.navigator.openCatalogEvents()
        waitUntil { "Kickoff" in visibleTexts(shown?.view) }
        // Once Kickoff shows, Board review must be absent from the same screen.
        assertTrue("Board review" !in visibleTexts(shown?.view))
        click("Kickoff")
        // Exactly one call is recorded: m-1, opened with `isCatalog` true.
        assertEquals(listOf("m-1" to true), openedMeetings)
    }

    /**
     * A refresh the server doesn't answer keeps the rows read before; a category that can't be
     * read shows the server error in place of its list.
     */
    @Test
    fun anUnreadableCatalogShowsTheErrorAndAFailedRefreshKeepsTheRows() {
        navigator.openMainMenu(null)
        waitUntil { "Welcome" in visibleTexts(shown?.view) }
        val section = (shown as MainMenuFragment).childFragmentManager.findFragmentById(R.id.featureContainer)!!
        // The section's SwipeRefreshLayout, used both to start a refresh and to see when it ends.
        val list = section.requireView().requireViewById<SwipeRefreshLayout>(ContentListR.id.contentContainer)
        // Stopping the server here makes every later request fail after the top-level rows were
        // read.
        server.stop()

        list.pull()
        // Once refreshing stops, the rows read before the server stopped must still be listed
        // unchanged.
        waitUntil { !list.isRefreshing }
        assertEquals(listOf("Safety", "2", "Welcome"), visibleTexts(section.view))

        click("Safety")
        // Safety's list has not been read in this test, so opening it meets the stopped server and
        // must show this localized error.
        val error = activity.getString(CoreR.string.error_server_error_try_later)
        waitUntil { shown is ContentListFragment && error in visibleTexts(shown?.view) }
    }
}
