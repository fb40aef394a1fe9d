/*
 * Runs the birthdays feature through its real screens in a Robolectric FragmentActivity, with a
 * local LearningServer behind it. Each test seeds accounts and birthdays relative to today's date.
 * It then calls initBirthdays to give IBirthdaysComponent a request wrapper signed with a token.
 * The screen opens either straight through the navigator (openBirthdays) or from the More menu.
 * Assertions read texts and views off AppScreens and check what the server has recorded, such as
 * which birthdays were marked viewed.
 */
package com.torleno.islearn.feature_birthdays_impl.ui

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_birthdays_impl.R
import com.torleno.islearn.feature_birthdays_impl.databinding.FragmentBirthdaysBinding
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysComponent
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysDependencies
import com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview.WebViewGreetingCardFragment
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.navigation.SignedIn
import com.torleno.islearn.navigation.addSecretAccount
import com.torleno.islearn.navigation.openFromMore
import com.torleno.islearn.navigation.signIn
import com.torleno.islearn.navigation.signedInRequestWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import java.net.URL
import org.threeten.bp.LocalDate
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class BirthdaysFragmentTest {

    /**
     * Started per test instance and stopped in tearDown.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /** The screen the navigator opens shows the stand-in's birthdays by tab; the ones seen reach the server once it is out of sight. */
    @Test
    fun theTabsShowTheBirthdaysAndTheSeenOnesAreSentWhenTheScreenLeavesSight() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // Dates are taken relative to the real current day, so the upcoming/past split holds
        // whenever the test runs.
        val today = LocalDate.now()
        // Three days back puts Carl on the Past tab, where his department name is shown with him.
        server.birthdays.addBirthday("carl", "Carl", today.minusDays(3).toString(), departmentName = "Sales")
        server.birthdays.addBirthday("dana", "Dana", today.toString())
        server.birthdays.addBirthday("fred", "Fred", today.plusDays(3).toString())
        // setup() takes the activity to resumed, so fragments added to it get views.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screens = openBirthdays(controller.get(), "token-1")
        screens.waitUntil { screens.viewWithText("Fred") != null }
        val upcoming = screens.texts()
        // The list's own toString is the failure message, showing what was on screen.
        assertTrue(upcoming.toString(), upcoming.containsAll(listOf("Upcoming", "Past", "Today", "Dana", "Soon", "Fred")))
        // The Upcoming tab holds only today's and later birthdays.
        assertTrue(upcoming.toString(), "Carl" !in upcoming)

        screens.viewWithText("Past")!!.performClick()
        screens.waitUntil { screens.viewWithText("Carl") != null }
        assertTrue(screens.texts().containsAll(listOf("Carl", "Sales")))
        // Seen, the row loses its unread mark at once.
        val unreadMark = { (screens.viewWithText("Carl")!!.parent.parent as View).findViewById<View>(R.id.unreadIndicatorLayout)!!.visibility }
        screens.waitUntil { unreadMark() == View.GONE }
        // Marking happens on screen only; nothing has reached the server yet.
        assertEquals(emptySet<String>(), server.birthdays.viewedBy("u-1"))

        // Pausing and stopping the activity takes the screen out of sight, which is what starts
        // the send.
        controller.pause().stop()
        screens.waitUntil { server.birthdays.viewedBy("u-1").isNotEmpty() }
        // Dana was seen on the Upcoming tab and Carl on the Past tab; Fred, still to come, is not
        // sent.
        assertEquals(setOf("dana", "carl"), server.birthdays.viewedBy("u-1"))
    }

    /**
     * A tab with no birthdays says so; a load the server refuses shows the error in place of the
     * tabs, and trying again once the server answers shows them.
     */
    @Test
    fun anEmptyTabSaysSoAndARefusedLoadShowsTheError() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        // Only a past birthday, so the Upcoming tab is empty.
        server.birthdays.addBirthday("carl", "Carl", LocalDate.now().minusDays(3).toString())
        val screens = openBirthdays(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), "token-1")
        screens.waitUntil { screens.viewWithText("No birthdays coming up") != null }
        // Exactly the tab titles and the empty message, with no Today or Soon headers.
        assertEquals(listOf("Upcoming", "Past", "No birthdays coming up"), screens.texts())

        // No account has this token yet, so the load is refused.
        val refused = openBirthdays(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), "unknown-token")
        // Rebinds on every call from whichever fragment is shown at that moment, so it never holds
        // an earlier view.
        val binding = { FragmentBirthdaysBinding.bind(refused.shownFragment!!.requireView()) }
        // Checks that the view exists before binding, since the fragment may not have one yet.
        refused.waitUntil { refused.shownFragment?.view != null && binding().errorLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding().viewPager.visibility)

        // Registering the token lets the retry succeed.
        server.addAccount(LearningServer.Account("u-2", "bob", "md5", "unknown-token"))
        refused.viewWithText("Try again")!!.performClick()
        // The retried load shows the pager again, with the empty Upcoming tab.
        refused.waitUntil { binding().viewPager.visibility == View.VISIBLE && refused.viewWithText("No birthdays coming up") != null }
        assertEquals(View.GONE, binding().errorLayout.visibility)
    }

    /** With the account's custom greeting cards on, a birthday that has come opens its card, opened from More. */
    @Test
    fun withCustomCardsABirthdayOpensItsCard() {
        server.addSecretAccount("u-1", "ann", "token-1")
        // Both flags are switched on for u-1; the card case depends on them.
        server.accountRoutes.setBirthdays("u-1", mapOf("isCongratulationsEnabled" to true, "isCustomGreetingCardEnabled" to true))
        server.birthdays.addBirthday("dana", "Dana", LocalDate.now().toString())
        server.birthdays.addBirthday("fred", "Fred", LocalDate.now().plusDays(3).toString())
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Here the user comes from signIn against the server rather than from testUser.
        val user = SignedIn(signIn(server, "ann"))
        initBirthdays(screens, "token-1", user)
        // Opened through More's Birthdays entry instead of straight through the navigator.
        screens.openFromMore(user, "Birthdays")
        screens.waitUntil { screens.viewWithText("Fred") != null }
        // A birthday still to come has no card yet.
        val card = { name: String ->
            generateSequence(screens.viewWithText(name)) { it.parent as? View }.firstNotNullOf { it.findViewById<ImageView>(R.id.birthdayIndicator) }
        }
        assertEquals(View.GONE, card("Fred").visibility)
        // The card's mark shows an image, with room for it.
        assertTrue(card("Dana").let { it.drawable != null && it.width > 0 && it.height > 0 })

        card("Dana").performClick()
        screens.waitUntil { screens.shownFragment is WebViewGreetingCardFragment }
        // The greeting card fragment's root FrameLayout holds the WebView as its first child.
        val page = (screens.shownFragment!!.requireView() as FrameLayout).getChildAt(0) as WebView
        assertEquals(server.baseUrl + "/mobile_api/birthdays/dana/greeting_card", shadowOf(page).lastLoadedUrl)
        // Fetches the loaded address straight from the server to check the card's HTML.
        assertEquals("<html><body><h1>Happy birthday, Dana!</h1></body></html>", URL(shadowOf(page).lastLoadedUrl).readText())
    }

    /**
     * Binds the component to a testUser holding the given token, then opens birthdays through the
     * app navigator; the token decides whether the server accepts the screen's requests.
     */
    private fun openBirthdays(activity: FragmentActivity, token: String): AppScreens {
        val screens = AppScreens(activity)
        initBirthdays(screens, token, SignedIn(testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))))
        screens.navigator.openBirthdays()
        return screens
    }

    /** The birthdays component over the app's navigators, as the app component hands its dependencies. */
    private fun initBirthdays(screens: AppScreens, token: String, user: SignedIn) {
        IBirthdaysComponent.init(object : IBirthdaysDependencies {
            // Requests are signed with the given token, independent of the user object.
            override val requestWrapper = signedInRequestWrapper(server, token)
            override val featureNavigator = screens.featureNavigator
            override val userProvider = user
            override val httpClient = OkHttpClient()
            override val coroutineContextProvider = CoroutineContextProvider.default()
            override val analyticsLogger = object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            }
            // Relies on the interface's default members.
            override val webviewInitializer = object : IWebviewInitializer {}
        })
    }
}
