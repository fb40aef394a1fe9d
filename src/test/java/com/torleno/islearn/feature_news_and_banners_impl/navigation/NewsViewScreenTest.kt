package com.torleno.islearn.feature_news_and_banners_impl.navigation

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_news_and_banners_impl.databinding.FragmentNewsViewBinding
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment
import com.torleno.islearn.navigation.AppScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsViewScreenTest {

    /** A news id the navigator is handed opens that news item's page on the signed-in account's portal. */
    @Test
    fun aNewsIdOpensItsPageOnTheSignedInAccount() {
        var user = testUser("https://first.example", LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        LoginModule.userProvider = testUserProvider { user }
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())

        screens.navigator.openNewsView("n-7", rootCommentId = null, replyCommentId = null)
        screens.waitUntil { screens.shownFragment is NewsViewFragment }
        assertEquals("https://first.example/app/news/n-7", loadedPage(screens))

        // The account is read as the screen opens, not when the app started.
        user = user.copy(accountUrl = "https://second.example/")
        screens.navigator.openNewsView("n-8", rootCommentId = "c-1", replyCommentId = null)
        screens.waitUntil { loadedPage(screens) != "https://first.example/app/news/n-7" }
        assertEquals("https://second.example/app/news/n-8", loadedPage(screens))
    }

    private fun loadedPage(screens: AppScreens): String? {
        val binding = FragmentNewsViewBinding.bind(screens.shownFragment!!.requireView())
        return shadowOf(binding.webViewContent.getChildAt(0) as WebView).lastLoadedUrl
    }
}
