package com.torleno.islearn.app

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.torleno.islearn.R
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_impl.R as AccountR
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.presentation.login.sso.LoginBySSOInSSOAuthFlowViewModel
import com.torleno.islearn.feature_account_impl.ui.login.LoginFragment
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment
import com.torleno.islearn.feature_calendar_sync_impl.data.ApiResult
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncComponent
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.search.di.ISearchComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * Who the app keeps data for, as the app joins it: the first user signs in on the sign-in
 * screens, then a sign-in handed to the app (hidden, by password) brings another user or renews
 * the same one's session; so does the password sign-in of an account that signs in by SSO. The
 * start and the sign-in store the user in ObjectBox: this runs where its native library loads
 * (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyUserTest {

    private val servers = StandInServers.start()

    @After
    fun tearDown() = servers.close()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Ann's and Bob's accounts on the learning server, then the app started; null where ObjectBox doesn't load. */
    private fun startWithAnnAndBob(): ActivityController<MainActivity>? {
        val learning = servers.learning
        learning.addAccount(LearningServer.Account("u-ann", "ann@example.com", CryptoUtils.md5("secret-a"), "token-ann"))
        learning.addAccount(LearningServer.Account("u-bob", "bob@example.com", CryptoUtils.md5("secret-b"), "token-bob"))
        return try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
        } catch (e: LinkageError) {
            println("ApplyUserTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, applying a user not tested: $e")
            null
        }
    }

    @Test
    fun anotherUsersSignInClearsTheDataKeptForTheOneBeforeARenewedSessionKeepsIt() {
        val learning = servers.learning
        val controller = startWithAnnAndBob() ?: return
        fun shown() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        waitFor("the sign-in") { shown() is UrlInitFragment }
        shown()!!.requireView().requireViewById<EditText>(AccountR.id.url).setText(learning.baseUrl)
        shown()!!.requireView().requireViewById<View>(AccountR.id.enterAccountUrlButton).performClick()
        waitFor("the password sign-in") { shown() is LoginFragment }
        shown()!!.requireView().requireViewById<EditText>(AccountR.id.login).setText("ann@example.com")
        shown()!!.requireView().requireViewById<EditText>(AccountR.id.password).setText("secret-a")
        shown()!!.requireView().requireViewById<View>(AccountR.id.loginButton).performClick()
        waitFor("the main menu") { shown() is MainMenuFragment }

        // What the search and the calendar sync keep for the signed-in user.
        val search = ISearchComponent.get().searchRepository
        search.addRecentQuery("negotiation")
        val syncLink = { (runBlocking { ICalendarSyncComponent.get().preloader.getSyncLink() } as ApiResult.Success).data }
        val annsLink = syncLink()
        fun signIn(login: String, password: String) =
            assertTrue(ILoginComponent.get().hiddenLoginByPasswordUseCase(learning.baseUrl, login, password))

        signIn("bob@example.com", "secret-b")
        assertEquals("u-bob", ILoginComponent.get().userRepository.user.uid?.value)
        assertEquals(emptyList<String>(), search.recentQueries)
        assertNotEquals(annsLink, syncLink())

        search.addRecentQuery("onboarding")
        signIn("bob@example.com", "secret-b")
        assertEquals(listOf("onboarding"), search.recentQueries)
        controller.pause()
    }

    @Test
    fun anotherUsersSsoPasswordSignInClearsTheDataKeptForTheOneBefore() {
        val learning = servers.learning
        val controller = startWithAnnAndBob() ?: return
        assertTrue(ILoginComponent.get().hiddenLoginByPasswordUseCase(learning.baseUrl, "ann@example.com", "secret-a"))
        val search = ISearchComponent.get().searchRepository
        search.addRecentQuery("negotiation")

        val sso = ILoginComponent.get().multiViewModelFactory.create(LoginBySSOInSSOAuthFlowViewModel::class.java)
        sso.onLoginClick(PasswordLoginData(learning.baseUrl, "bob@example.com", "secret-b")) { throw AssertionError("refused: $it") }
        waitFor("Bob's sign-in") { !sso.isLoading.value }
        assertEquals("u-bob", ILoginComponent.get().userRepository.user.uid?.value)
        assertEquals(emptyList<String>(), search.recentQueries)
        controller.pause()
    }
}
