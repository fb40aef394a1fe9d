/*
 * Tests the main menu fragment on the app's navigators, each time with a test user whose features
 * decide the bottom bar and the More list. Before opening the menu, each test sets the static
 * LoginModule and NavigationModule fields, and some also set MainMenuFragment's unread count
 * flows. The tests then drive the main looper through AppScreens.waitUntil. Clicks climb from a
 * text view to its nearest clickable ancestor, and selection and badges are read from the bar item
 * that holds the text.
 */
package com.torleno.islearn.presentation.mainMenu

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.R
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.NewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_news_and_banners_impl.initNewsComponentOverTheApp
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.MyTeamScreens
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/**
 * The main menu's rules, on the app's root stack with an account whose features are set here:
 * which sections the bar holds, which screens More lists, and what their items open. (The whole
 * start, sign-in included, is AppStartTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuFragmentTest {

    /** Clicks the item (the row or the bar's item) that shows [text] under [view]. */
    private fun AppScreens.click(text: String, view: View) {
        // Starts at the visible view with the text and climbs its View parents to the first one
        // with a click listener. A missing text gives an empty sequence, and first then throws.
        generateSequence(visibleViewWithText(view, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // A condition that already holds makes waitUntil run one 10 ms looper slice, so the
        // click's posted work finishes before the next check.
        waitUntil { true }
    }

    @Test
    fun theBarHoldsTheAccountsSectionsAndMoreListsTheScreensItHas() {
        // News, the org chart and new employees are turned on, so the bar gains News and More
        // lists Org chart and New employees.
        val features = testFeatures().copy(
            isNewsEnabled = true, isOrgChartEnabled = true,
            newEmployeesSettings = NewEmployeesSettings(true, ProfileFormStatus.DISABLED),
        )
        val user = testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
            .copy(features = features)
        LoginModule.userProvider = testUserProvider { user }
        // Fixed zero counts give the Messages badge nothing to show.
        MainMenuFragment.unreadConversationCount = flowOf(0)
        MainMenuFragment.unreadGroupChatCount = flowOf(0)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = AppScreens(activity)
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator
        // News is in the bar here, so the news feature's component is set up over these screens
        // before the menu opens.
        initNewsComponentOverTheApp(screens)
        // The section is whichever fragment sits in the menu's featureContainer, so it changes as
        // bar items are clicked.
        fun section() = (screens.shownFragment as MainMenuFragment).childFragmentManager.findFragmentById(R.id.featureContainer)

        // Passing null opens the menu on its first bar section, which is News here.
        screens.navigator.openMainMenu(null)
        screens.waitUntil { screens.shownFragment is MainMenuFragment }
        val bar = screens.shownFragment!!.requireView().requireViewById<View>(R.id.bottomMenuView)
        assertEquals(listOf("News", "Messages", "More"), visibleTexts(bar))
        // The text's grandparent is the bar item's view, which carries the selected state.
        assertTrue(visibleViewWithText(bar, "News")!!.run { parent.parent as View }.isSelected)

        screens.click("More", bar)
        assertTrue(section() is MoreMenuFragment)
        assertTrue(visibleViewWithText(bar, "More")!!.run { parent.parent as View }.isSelected)
        val more = section()!!.requireView()
        // The list runs from the section title, through the rows for the features this account has
        // turned on, to the fixed Downloads, Settings and Sign out rows.
        assertEquals(listOf("More", "ann", "Org chart", "New employees", "Downloads", "Settings", "Sign out"), visibleTexts(more))

        screens.click("Settings", more)
        // Settings is pushed onto the activity's stack above the menu. The menu is the root and
        // has no back stack entry, so the count is 1.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        // Going back shows the menu again, with More still chosen.
        screens.navigator.back()
        screens.waitUntil { screens.shownFragment is MainMenuFragment }
        assertTrue(section() is MoreMenuFragment)
        // Tapping the userInfo view opens another screen over the menu, which again shows as one
        // back stack entry.
        section()!!.requireView().requireViewById<View>(R.id.userInfo).performClick()
        screens.waitUntil { activity.supportFragmentManager.backStackEntryCount == 1 }

        // Opening the menu again with MainMenuItem.More selects that section directly.
        screens.navigator.openMainMenu(MainMenuItem.More)
        screens.waitUntil { screens.shownFragment is MainMenuFragment && section() is MoreMenuFragment }
    }

    /** The conversations with unread messages and the group chats' unread messages, as messaging's stores count them. */
    @Test
    fun theMessagesItemShowsWhatMessagingHoldsUnread() {
        val user = testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
        LoginModule.userProvider = testUserProvider { user }
        // The counts are settable, so the test can change what messaging reports while the menu is
        // shown.
        val conversations = MutableStateFlow(0)
        val groupChatMessages = MutableStateFlow(0)
        MainMenuFragment.unreadConversationCount = conversations
        MainMenuFragment.unreadGroupChatCount = groupChatMessages
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator
        screens.navigator.openMainMenu(MainMenuItem.More)
        screens.waitUntil { screens.shownFragment is MainMenuFragment }
        val bar = screens.shownFragment!!.requireView().requireViewById<View>(R.id.bottomMenuView)
        // The badge sits in the Messages bar item, found through the text's grandparent.
        val badge = visibleViewWithText(bar, "Messages")!!.run { parent.parent as View }.requireViewById<TextView>(R.id.badgeCounter)
        // With both counts at zero, the badge is hidden.
        assertEquals(View.GONE, badge.visibility)

        conversations.value = 1
        groupChatMessages.value = 3
        // The badge shows the sum: 1 conversation plus 3 group chat messages gives 4.
        screens.waitUntil { badge.isShown && badge.text.toString() == "4" }
        conversations.value = 0
        groupChatMessages.value = 0
        // Back at 0 + 0, the badge is hidden again rather than showing 0.
        screens.waitUntil { badge.visibility == View.GONE }
    }

    @Test
    fun theBackButtonClosesAScreenMoreOpenedAndOnTheMenuLeavesTheApp() {
        LoginModule.userProvider = testUserProvider {
            testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screens = AppScreens(activity)
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator
        screens.navigator.openMainMenu(MainMenuItem.More)
        screens.waitUntil { screens.shownFragment is MainMenuFragment }
        val menu = screens.shownFragment!!
        // Tapping userInfo in the More section puts a screen over the menu.
        menu.childFragmentManager.findFragmentById(R.id.featureContainer)!!.requireView()
            .requireViewById<View>(R.id.userInfo).performClick()
        screens.waitUntil { screens.shownFragment !is MainMenuFragment }

        // The first back pops that screen and shows the menu again, without finishing the
        // activity.
        activity.onBackPressed()
        screens.waitUntil { screens.shownFragment is MainMenuFragment }
        assertFalse(activity.isFinishing)
        // A second back, on the root menu, finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSupervisorsMyTeamSectionShowsTheTeamDashboard() {
        // The server runs for this test only, and finally stops it even when an assertion fails.
        val server = LearningServer().start()
        try {
            // The dashboard's component takes the signed-in account from the learning server stand-in
            // (the app's own dependencies read it from ObjectBox, which does not load on every host).
            val team = MyTeamScreens(server)
            // isSupervisorDashboardEnabled adds My team and isMessagingEnabled = false drops
            // Messages, so the bar holds only My team and More.
            val user = testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
                .copy(features = testFeatures().copy(isSupervisorDashboardEnabled = true, isMessagingEnabled = false))
            LoginModule.userProvider = testUserProvider { user }
            // These are the navigators MyTeamScreens built, so the menu and the dashboard share
            // one stack.
            NavigationModule.navigator = team.screens.navigator
            NavigationModule.featureNavigator = team.screens.featureNavigator

            team.screens.navigator.openMainMenu(MainMenuItem.More)
            team.screens.waitUntil { team.screens.shownFragment is MainMenuFragment }
            val menu = team.screens.shownFragment!!
            val bar = menu.requireView().requireViewById<View>(R.id.bottomMenuView)
            assertEquals(listOf("My team", "More"), visibleTexts(bar))

            team.screens.click("My team", bar)
            // The click swaps the section in featureContainer for the team dashboard's root
            // fragment.
            assertTrue(menu.childFragmentManager.findFragmentById(R.id.featureContainer) is MyTeamRootFragment)
            // Waits until the dashboard, loaded over later looper turns, shows the name Ben.
            team.screens.waitUntil { "Ben" in team.texts() }
        } finally {
            server.stop()
        }
    }
}
