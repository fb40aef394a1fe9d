/*
 * Drives the main menu's news list through the app's own navigators and news component against a
 * local LearningServer. It checks both what the screen shows and which requests reach the server.
 * Each test first calls signInAnn, which registers the account, swaps LoginModule's user and
 * NavigationModule's navigators for ones built on a fresh activity, and then builds the news
 * component. The list, click and unread helpers all read through the screens that signInAnn sets.
 * Every check after an action first polls with screens.waitUntil, so assertions never run against
 * a half-loaded screen.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsList

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_news_and_banners_impl.R
import com.torleno.islearn.feature_news_and_banners_impl.initNewsComponentOverTheApp
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.NewsRoutes

/**
 * The main menu's News section as the app builds it (the news component over the app component,
 * the app's navigators), against the learning-server stand-in holding Ann's news.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSectionTest {

    /**
     * A var because the failed-load test stops this server and starts another on the same port;
     * tearDown then stops whichever instance is current.
     */
    private var server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Set only inside signInAnn; list, click and the tests read it afterwards, so calling them
     * before sign-in throws UninitializedPropertyAccessException.
     */
    private lateinit var screens: AppScreens

    /**
     * Its token string is the one signInAnn puts into the user's TokenAuth, and its uid matches
     * the UserUid given there.
     */
    private val ann = LearningServer.Account("u-ann", "ann", "md5", "token-ann")

    /** Ann, signed in with news on, and the app's navigators over an activity's root stack. */
    private fun signInAnn() {
        server.addAccount(ann)
        // The user's requests go to this server's base URL, and the copied features switch news on
        // and messaging off.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
            .copy(uid = UserUid("u-ann"), features = testFeatures().copy(isNewsEnabled = true, isMessagingEnabled = false))
        LoginModule.userProvider = testUserProvider { user }
        screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator
        // Runs last, after the user provider and both navigators are in place.
        initNewsComponentOverTheApp(screens)
    }

    /**
     * Gives null instead of throwing when the main menu isn't shown or its first child fragment
     * isn't the news list, so waitUntil conditions can call it while loading.
     */
    private fun list() = (screens.shownFragment as? MainMenuFragment)?.childFragmentManager?.fragments?.firstOrNull() as? NewsAndBannersFragment

    private fun click(text: String) {
        // The text's own view may not take clicks, so this climbs parents to the first one with a
        // click listener; first throws if none has one, or if no view shows the text, since a null
        // seed gives an empty sequence.
        generateSequence(screens.viewWithText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The news list newest first with the unread count; opening one marks it read, and the count drops. */
    @Test
    fun theSectionListsTheNewsAndOpeningOneMarksItRead() {
        signInAnn()
        server.news.addNews("n-1", "Holiday hours", "2026-12-01T09:00:00Z")
        server.news.addNews("n-2", "New office", "2026-12-10T09:00:00Z")
        // Yields null while the count view is hidden, so waiting for "2" cannot pass early;
        // requireViewById throws if the layout lacks unreadNewsCount.
        fun unread() = list()?.view?.requireViewById<TextView>(R.id.unreadNewsCount)?.takeIf { it.isShown }?.text?.toString()

        screens.navigator.openMainMenu(null)
        screens.waitUntil { "Holiday hours" in screens.texts() && unread() == "2" }
        val texts = screens.texts()
        // Other menu texts are filtered out; n-2 carries the later timestamp, so "New office" must
        // come first.
        assertEquals(listOf("New office", "Holiday hours"), texts.filter { it == "New office" || it == "Holiday hours" })

        click("New office")
        screens.waitUntil { screens.shownFragment is NewsViewFragment }
        // Exactly one logged request ends in n-2's read path, so opening the item marks it read
        // once.
        assertEquals(1, server.requestLog.count { it.endsWith("news/n-2/read") })

        screens.navigator.back()
        // Going back must bring the count from 2 down to 1 with no other action.
        screens.waitUntil { unread() == "1" }
    }

    /** A banner whose link names a screen of the app opens it there; any other link goes to the browser. */
    @Test
    fun aBannersLinkOpensInTheAppWhenItIsTheAppsElseInTheBrowser() {
        signInAnn()
        server.news.addNews("n-1", "Holiday hours")
        // A link outside the server's base URL; with a null third field this banner's button reads
        // "Open", which is clicked below.
        server.news.banners += NewsRoutes.Banner("b-1", "Our blog", null, null, "https://blog.example.org/")
        // A link under the server's own base URL at app/news/n-1, expected to open inside the app
        // from the "Read" button.
        server.news.banners += NewsRoutes.Banner("b-2", "Holidays", "Read", null, "${server.baseUrl}/app/news/n-1")

        screens.navigator.openMainMenu(null)
        screens.waitUntil { "Holidays" in screens.texts() && "Holiday hours" in screens.texts() }
        click("Open")
        // Robolectric's shadow application records started activities; the next one must be a view
        // intent carrying the external link.
        val browsed = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://blog.example.org/", browsed.action to browsed.dataString)

        click("Read")
        screens.waitUntil { screens.shownFragment is NewsViewFragment }
        // Null means no activity was started for the in-app link; the news screen opened instead.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** A list that could not be loaded shows the error; trying again, with the server back, loads it. */
    @Test
    fun aFailedLoadShowsTheErrorAndTryingAgainLoadsTheList() {
        signInAnn()
        val port = server.baseUrl.substringAfterLast(':').trimEnd('/').toInt()
        // Stopped before the menu opens, so the first list request fails.
        server.stop()

        screens.navigator.openMainMenu(null)
        screens.waitUntil { list()?.view?.requireViewById<View>(R.id.errorGroup)?.isShown == true }

        // Restarted on the same port because the signed-in user's base URL still points there; the
        // new instance is given the account and a news item again.
        server = LearningServer().start(port)
        server.addAccount(ann)
        server.news.addNews("n-1", "Holiday hours")
        // The retry control is found by its resource string, so rewording that string does not
        // break the test.
        click(list()!!.getString(com.torleno.islearn.coreres.R.string.error_pagination_repeat))
        screens.waitUntil { "Holiday hours" in screens.texts() }
        assertEquals(View.GONE, list()!!.requireView().requireViewById<View>(R.id.errorGroup).visibility)
    }
}
