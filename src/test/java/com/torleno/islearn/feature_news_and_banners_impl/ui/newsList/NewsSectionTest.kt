package com.torleno.islearn.feature_news_and_banners_impl.ui.newsList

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
import stubserver.learning.LearningServer

/**
 * The main menu's News section as the app builds it (the news component over the app component,
 * the app's navigators), against the learning-server stand-in holding Ann's news.
 */
@RunWith(RobolectricTestRunner::class)
class NewsSectionTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /** The news list newest first with the unread count; opening one marks it read, and the count drops. */
    @Test
    fun theSectionListsTheNewsAndOpeningOneMarksItRead() {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.news.addNews("n-1", "Holiday hours", "2026-12-01T09:00:00Z")
        server.news.addNews("n-2", "New office", "2026-12-10T09:00:00Z")
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
            .copy(uid = UserUid("u-ann"), features = testFeatures().copy(isNewsEnabled = true, isMessagingEnabled = false))
        LoginModule.userProvider = testUserProvider { user }
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator
        initNewsComponentOverTheApp(screens)
        fun list() = (screens.shownFragment as? MainMenuFragment)?.childFragmentManager?.fragments?.firstOrNull() as? NewsAndBannersFragment
        fun unread() = list()?.view?.requireViewById<TextView>(R.id.unreadNewsCount)?.takeIf { it.isShown }?.text?.toString()

        screens.navigator.openMainMenu(null)
        screens.waitUntil { "Holiday hours" in screens.texts() && unread() == "2" }
        val texts = screens.texts()
        assertEquals(listOf("New office", "Holiday hours"), texts.filter { it == "New office" || it == "Holiday hours" })

        generateSequence(screens.viewWithText("New office")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        screens.waitUntil { screens.shownFragment is NewsViewFragment }
        assertEquals(1, server.requestLog.count { it.endsWith("news/n-2/read") })

        screens.navigator.back()
        screens.waitUntil { unread() == "1" }
    }
}
