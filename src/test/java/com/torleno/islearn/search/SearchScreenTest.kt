package com.torleno.islearn.search

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_content_list_api.IContentListController
import com.torleno.islearn.feature_search_impl.R
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.search.di.ISearchDependencies
import com.torleno.islearn.search.navigation.ISearchNavigator
import com.torleno.islearn.search.ui.SearchFragment
import com.torleno.islearn.testing.box
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * The search the knowledge base opens through the app's navigator: a query asks the stand-in's
 * catalog, and a result opens its item's screen, or a learning track's page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private val server = LearningServer().start()
    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))

    /** Where results led, as "type id" or "browser url". */
    private val opened = mutableListOf<String>()

    /**
     * Property initializers and this block run in order, so the server is seeded and the component
     * initialized before the activity below is built.
     */
    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Two titles contain "negotiation" and one contains "track", counts the tests wait for;
        // only the track has a view_url, a relative path the test expects joined to the server's
        // base URL.
        listOf(
            """{"id": 21, "type": "course", "title": "Negotiation basics"}""",
            """{"id": 22, "type": "learning_track", "title": "Negotiation track", "view_url": "app/tracks/22"}""",
            """{"id": 23, "type": "video", "title": "Cold calls"}""",
        ).forEach { server.content.addToCatalog(JsonParser.parseString(it).asJsonObject) }
        // The navigator turns results into strings in opened; the controller and toggle do
        // nothing, and the knowledge base's page is a bare fragment whose query is ignored.
        ISearchComponent.init(object : ISearchDependencies {
            override val userProvider = testUserProvider { user }
            override val context: Context = RuntimeEnvironment.getApplication()
            override val catalogRepository = CatalogRepository(CatalogGateway())
            override fun provideSearchNavigator() = object : ISearchNavigator {
                override fun openContentInfo(type: ContentItemType, contentId: Long) { opened += "$type $contentId" }
                override fun openInBrowser(url: String) { opened += "browser $url" }
            }
            override fun provideTypeNameProvider() = ContentTypeNameProviderV2(context.resources)
            override fun provideContentListController() = object : IContentListController {}
            override fun provideEmptyListImageFeatureToggle() = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override fun provideKnowledgeBaseSearchPage() = androidx.fragment.app.Fragment()
            override fun setKnowledgeBaseQuery(query: String) = Unit
        })
    }

    @After
    fun tearDown() = server.stop()

    private val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()

    /** Opens the search as the knowledge base does, through the feature navigator. */
    private fun openSearch(): SearchFragment {
        // A fresh root navigator on each call, bound to the activity's container, with an exit
        // callback that does nothing.
        val root = RootNavigatorProvider().apply {
            setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        }
        FeatureNavigator(
            NavigationDecorator(LearnAppNavigator(RuntimeEnvironment.getApplication(), emptyMap()), root),
            root,
            ContentNavigator(root),
        ).openSearchFromKnowledgeBase()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the opening left no SearchFragment in the fragment manager, or more than
        // one.
        val search = activity.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // The knowledge base's page comes first; these tests are the catalog's.
        search.requireView().requireViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Idling again lets the tab switch take effect before any query is typed.
        shadowOf(Looper.getMainLooper()).idle()
        return search
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The false leaves the query unsubmitted; the third test relies on such typing not adding to
     * the recent queries.
     */
    private fun SearchFragment.type(query: String) =
        requireView().requireViewById<SearchView>(R.id.searchView).setQuery(query, false)

    private fun SearchFragment.list() = requireView().requireViewById<RecyclerView>(R.id.contentList)

    /**
     * Reads only the rows the RecyclerView has as children, that is, the ones it has laid out.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).requireViewById<TextView>(R.id.textView).text.toString() }

    @Test
    fun aQueryFindsTheCatalogsItemsAndOpensOne() {
        val search = openSearch()
        search.type("negotiation")
        // The lowercase query must match both capitalized titles, so the wait ends once two rows
        // are laid out.
        waitFor { search.list().childCount == 2 }
        assertEquals(listOf("Negotiation basics", "Negotiation track"), search.list().titles())

        // The first row is the course, so its info screen is opened with the type printed as
        // COURSE and the id 21.
        search.list().getChildAt(0).requireViewById<View>(R.id.clickableArea).performClick()
        assertEquals(listOf("COURSE 21"), opened)
    }

    /**
     * A learning track opens its page on the account's site; a blank query shows the prompt; an
     * unreachable server finds nothing rather than keeping old results.
     */
    @Test
    fun tracksOpenInTheBrowserAndBlankOrFailedQueriesShowNothing() {
        val search = openSearch()
        search.type("track")
        waitFor { search.list().childCount == 1 }
        search.list().getChildAt(0).requireViewById<View>(R.id.clickableArea).performClick()
        // The track's relative view_url comes back joined to the server's base URL with a slash.
        assertEquals(listOf("browser ${server.baseUrl}/app/tracks/22"), opened)

        // A query of spaces counts as blank: the list hides and the prompt's wrapper shows.
        search.type("  ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, search.list().visibility)
        assertEquals(View.VISIBLE, search.requireView().requireViewById<View>(R.id.stubScreenWrapper).visibility)

        // A successful search first fills the list, so the failure below has old results that it
        // must not keep.
        search.type("cold")
        waitFor { search.list().childCount == 1 }
        // With the server stopped the next query fails; the wait reads the view model's state
        // until failed is set, and the list must then be hidden.
        server.stop()
        search.type("calls")
        waitFor { search.viewModel.state.value!!.failed }
        assertTrue(search.viewModel.state.value!!.failed)
        assertEquals(View.GONE, search.list().visibility)
    }

    /** A submitted query is offered while the field is blank, searches again by a tap, and can be forgotten. */
    @Test
    fun submittedQueriesAreOfferedWhileTheFieldIsBlank() {
        val search = openSearch()
        val searchView = search.requireView().requireViewById<SearchView>(R.id.searchView)
        val recent = search.requireView().requireViewById<RecyclerView>(R.id.recentQueries)
        // Submitting records each query; the later one is expected first in the recent list.
        searchView.setQuery("cold", true)
        searchView.setQuery("negotiation", true)
        waitFor { search.list().childCount == 2 }
        // While results show, the recent queries stay hidden.
        assertEquals(View.GONE, recent.visibility)

        search.type("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, recent.visibility)
        val queries = { (0 until recent.childCount).map { recent.getChildAt(it).requireViewById<TextView>(R.id.queryText).text.toString() } }
        assertEquals(listOf("negotiation", "cold"), queries())
        // The scope tabs sit side by side above the queries; a query's text ends before its delete button.
        val tabs = search.requireView().requireViewById<TabLayout>(R.id.tabLayout)
        // Each box is a view's rectangle on screen; all four must have a real size, and no pair
        // checked may overlap.
        val (first, second) = listOf(tabs.getTabAt(0)!!.view.box(), tabs.getTabAt(1)!!.view.box())
        val (text, delete) = listOf(recent.getChildAt(0).requireViewById<View>(R.id.queryText).box(), recent.getChildAt(0).requireViewById<View>(R.id.queryDeleteButton).box())
        assertTrue("$first $second $text $delete", listOf(first, second, text, delete).all { it.width() > 0 && it.height() > 0 })
        assertTrue("$first $second ${recent.box()} $text $delete", listOf(first to second, first to recent.box(), second to recent.box(), text to delete).none { (a, b) -> Rect.intersects(a, b) })
        // The selected tab (the catalog's) is told from the other by its text's colour.
        assertTrue((tabs.getTabAt(1)!!.view as TextView).currentTextColor != (tabs.getTabAt(0)!!.view as TextView).currentTextColor)

        // Tapping the second entry, "cold", searches again and moves that query to the top of the
        // list.
        recent.getChildAt(1).requireViewById<View>(R.id.queryText).performClick()
        waitFor { search.list().childCount == 1 }
        assertEquals(listOf("Cold calls"), search.list().titles())
        search.type("")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cold", "negotiation"), queries())

        // The delete button removes only its own query, here the top entry "cold".
        recent.getChildAt(0).requireViewById<View>(R.id.queryDeleteButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("negotiation"), queries())
    }
}
