package com.torleno.islearn.presentation.mainMenu

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.R
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.repository.AccountGateway
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.navigation.AppScreens
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

/**
 * The account's start page (its `settings.navigation.indexPage`, read at sign-in from the
 * learning-server stand-in by the account's own gateway) decides the section the main menu opens on.
 */
@RunWith(RobolectricTestRunner::class)
class StartPageTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    /** The section the start page names when the bar has it; else the bar's first section. */
    @Test
    fun theMainMenuOpensOnTheStartPagesSectionElseOnTheFirst() {
        // The account keeps CryptoUtils.md5 of "secret", the password signIn sends for this email.
        server.addAccount(LearningServer.Account("u-7", "ann@example.com", CryptoUtils.md5("secret"), "token-7"))
        // With these two features on, the bar is expected to show Appraisal, Pulse and More; news
        // stays off, which the second round relies on.
        server.accountRoutes.setFeatures("u-7", mapOf("isCompetencyEnabled" to true, "isPulseEnabled" to true))
        val screens = AppScreens(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        NavigationModule.navigator = screens.navigator
        NavigationModule.featureNavigator = screens.featureNavigator

        // Signs in again on each call, so the index page set just before is read into a new user,
        // and that user is installed before the menu opens.
        fun sectionAfterSignIn(): String {
            val user = signIn()
            LoginModule.userProvider = testUserProvider { user }
            screens.navigator.openMainMenu(null)
            screens.waitUntil { screens.shownFragment is MainMenuFragment }
            val bar = screens.shownFragment!!.requireView().requireViewById<View>(R.id.bottomMenuView)
            assertEquals(listOf("Appraisal", "Pulse", "More"), visibleTexts(bar))
            // The selected label is found by the selected state of its grandparent view; single
            // fails if no label or more than one is selected.
            return visibleTexts(bar).single { visibleViewWithText(bar, it)!!.run { parent.parent as View }.isSelected }
        }

        // "pulse" names a section the bar has, so the menu should open there rather than on the
        // first item.
        server.accountRoutes.setIndexPage("u-7", "pulse")
        assertEquals("Pulse", sectionAfterSignIn())
        // The account has no news: its start page names no section of the bar.
        server.accountRoutes.setIndexPage("u-7", "news")
        assertEquals("Appraisal", sectionAfterSignIn())
    }

    /**
     * Builds the storage from its real gateway and mappers, with a network that is never offline
     * and a logger that drops everything, and signs in by password; the cast fails unless the
     * login completes.
     */
    private fun signIn(): LearnUser {
        val network = object : INetworkStateProvider { override fun isOffline() = false }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        val storage = AccountRemoteStorage(AccountGateway(network), network, analytics, LearnUserMapper(FeaturesMapper()))
        val result = storage.login(PasswordLoginData(server.baseUrl + "/", "ann@example.com", "secret"), "1,2,3", null)
        return (result as LoginByPasswordRepoResult.Completed).user
    }
}
