/*
 * Runs the knowledge base's search against a LearningServer through KnowledgeBaseScreens in a
 * Robolectric activity. Each test fills the server with an account, spaces, folders and materials,
 * opens a screen, and then waits on the main looper until the expected texts appear, because the
 * requests answer on other threads. One test reaches the app's search from the start page, with
 * the search component built from the app's dependencies but given the same user. The other opens
 * the knowledge base search tab on its own and drives it by pushing queries into the component's
 * synchronizer.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.dependencies.getSearchDependencies
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseScreen
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseScreens
import com.torleno.islearn.feature_search_impl.R as SearchR
import com.torleno.islearn.search.di.ISearchComponent
import com.torleno.islearn.search.di.ISearchDependencies
import com.torleno.islearn.search.ui.SearchFragment
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class KnowledgeBaseSearchFragmentTest {

    /**
     * One server per test instance. Each test starts it, and tearDown stops it after the test.
     */
    private val server = LearningServer()

    @After
    fun tearDown() = server.stop()

    /**
     * From More the start page has a back button; its search button opens the app's search on the
     * knowledge base's page, which finds the stand-in's materials by the name typed.
     */
    @Test
    fun fromTheKnowledgeBaseTheSearchShowsItsPageAndFindsMaterialsByName() {
        server.start()
        // The account's token matches the token of the user KnowledgeBaseScreens signs in with, so
        // the server accepts the screens' requests.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.knowledgeBase.addSpace("hr", "HR")
        server.knowledgeBase.addMaterial("portal", "hr-root", "Leave portal", type = "link", url = "https://portal.test")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = KnowledgeBaseScreens(activity, server)
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        // Search takes every dependency from the app except the user provider, which must reach
        // the same server with the same token as the screens.
        ISearchComponent.init(object : ISearchDependencies by AppComponent.get().getSearchDependencies() {
            override val userProvider = testUserProvider { user }
        })

        // Opened from the More tab, the start page shows a back button, which is checked once the
        // HR space has loaded.
        screens.open(KnowledgeBaseScreen(isFromMoreTab = true))
        screens.waitUntil { screens.viewWithText("HR") != null }
        assertEquals(View.VISIBLE, screens.shownFragment!!.requireView().requireViewById<View>(R.id.buttonBack).visibility)
        screens.shownFragment!!.requireView().requireViewById<View>(R.id.buttonSearch).performClick()
        // With no query the search shows Recently viewed. Its first two texts are Knowledge base
        // and then Catalog, because it was opened from the knowledge base.
        screens.waitUntil { screens.shownFragment is SearchFragment && screens.texts().contains("Recently viewed") }
        assertEquals(listOf("Knowledge base", "Catalog"), screens.texts().take(2))

        // Passing false sets the text without submitting it, and the result still appears, so the
        // search follows the query as it is typed.
        screens.shownFragment!!.requireView().requireViewById<SearchView>(SearchR.id.searchView).setQuery("portal", false)
        screens.waitUntil { screens.viewWithText("Leave portal") != null }
        // The result also shows HR, the space the material lies in.
        assertTrue(screens.texts().contains("HR"))
    }

    @Test
    fun theSearchTabFollowsTheQueryShowsWhereFindsLieAndOpensAFoundFolder() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val kb = server.knowledgeBase
        kb.addSpace("hr", "HR")
        kb.addFolder("policies", "hr-root", "Policies")
        kb.addFolder("leave", "policies", "Leave")
        kb.addMaterial("portal", "leave", "Leave portal", type = "link", url = "https://portal.test")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = KnowledgeBaseScreens(activity, server)
        // A screen made on the spot whose factory builds the knowledge base search fragment on its
        // own, without the app's search screen around it.
        screens.open(object : Screen {
            override val fragmentFactory = { KnowledgeBaseSearchFragmentProvider().create() }
        })

        // With no query the tab shows what was viewed lately: nothing yet.
        screens.waitUntil { screens.texts().contains("Recently viewed") }

        // The padded query still finds both the Leave folder and the portal.
        screens.synchronizer.setQuery("  leave ")
        screens.waitUntil { screens.viewWithText("Leave portal") != null }
        // Folders are listed before materials, each followed by its path from the space: the
        // folder lies in HR / Policies and the portal in HR / Policies / Leave. Type labels
        // starting with Link are filtered out before comparing.
        assertEquals(
            listOf("Folders", "Leave", "HR / Policies", "Materials", "Leave portal", "HR / Policies / Leave"),
            screens.texts().filter { it != "Link" && !it.startsWith("Link") },
        )

        // budget matches nothing on the server, so the tab shows Nothing found.
        screens.synchronizer.setQuery("budget")
        screens.waitUntil { screens.texts().contains("Nothing found") }

        screens.synchronizer.setQuery("leave")
        screens.waitUntil { screens.viewWithText("Leave") != null }
        // The click goes to the text's parent row. It opens the Leave folder's screen, whose first
        // text is the folder's name and which lists the portal.
        screens.viewWithText("Leave")!!.let { (it.parent as android.view.View).performClick() }
        screens.waitUntil { screens.shownFragment is BaseFolderFragment && screens.viewWithText("Leave portal") != null }
        assertTrue(screens.texts().first() == "Leave")
    }
}
