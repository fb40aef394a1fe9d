/*
 * Drives a password reset from link to saved password under Robolectric. A LearningServer issues
 * reset tokens and records password changes. A host activity shows screens through a
 * FragmentScreenNavigator registered as the root navigator. The reset feature's DI gets a
 * navigator that records sign-in openings instead of performing them. Each test follows links
 * through the signed-out link handler, polls the main looper until the new password screen shows,
 * fills and submits it, and then checks the toast, the recorded sign-in URL and the account's
 * stored MD5 hash.
 */
package com.torleno.islearn.feature_password_reset_impl

import android.app.Application
import android.os.Looper
import android.widget.EditText
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_impl.ui.login.LoginFlowTest
import com.torleno.islearn.feature_app_links_impl.domain.Link
import com.torleno.islearn.feature_app_links_impl.domain.UnauthenticatedLinkHandler
import com.torleno.islearn.feature_password_change_impl.R
import com.torleno.islearn.feature_password_reset_impl.di.IResetPasswordDependencies
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordApiModule
import com.torleno.islearn.feature_password_reset_impl.di.ResetPasswordDiCompanion
import com.torleno.islearn.feature_password_reset_impl.ui.NewPasswordFragment
import com.torleno.islearn.navigation.NavigationDecorator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer

/**
 * A reset link, followed while no one is signed in, opens the new password screen through the
 * app's navigator, and the password saved there is the one the stand-in signs the account in with.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordLinkTest {

    /**
     * Started as the instance is built, so baseUrl is ready for the link handler and the
     * assertions; tearDown stops it after each test.
     */
    private val server = LearningServer().start()
    /**
     * The account starts with the MD5 of "old", so a different md5Password after saving shows that
     * the reset reached the server.
     */
    private val account = server.addAccount(LearningServer.Account("u-ann", "ann", CryptoUtils.md5("old"), "token-ann"))
    /**
     * setup() takes the activity through its lifecycle, so its fragment manager and container
     * exist before any link is followed.
     */
    private val activity = Robolectric.buildActivity(LoginFlowTest.HostActivity::class.java).setup().get()
    /**
     * Properties initialise in order, so this root already holds the activity's navigator when
     * init builds the decorator over it.
     */
    private val root = RootNavigatorProvider().apply {
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
    }

    /** The sign-in screens the app opened; the sign-in itself is the login flow's test. */
    private val signInOpened = mutableListOf<String>()

    init {
        val application: Application = RuntimeEnvironment.getApplication()
        // The decorator combines the app navigator with the root provider, so the screen the reset
        // feature opens lands in the host activity's container, where shown() looks.
        val decorator = NavigationDecorator(LearnAppNavigator(application, emptyMap()), root)
        ResetPasswordDiCompanion.init(object : IResetPasswordDependencies {
            // Everything except openUrlInit is delegated to the decorator; that call is only
            // recorded, so the tests can assert which URL sign-in was opened for without leaving
            // the screen.
            override val navigator: IAppNavigator = object : IAppNavigator by decorator {
                override fun openUrlInit(url: String) { signInOpened += url }
            }
        })
    }

    @After
    fun tearDown() = server.stop()

    /** The link handler as the app component hands it out, behind the signed-out link rule. */
    private fun follow(token: String, accountUrl: String? = server.baseUrl) =
        UnauthenticatedLinkHandler(ResetPasswordApiModule().resetPasswordLinkHandler())
            .handle(Link.ResetPassword(token), accountUrl)

    /**
     * Null until a screen is placed in the container, which the signed-out checks rely on.
     */
    private fun shown() = activity.supportFragmentManager.findFragmentById(activity.containerId)

    /** Long enough for a link's check to come back from the stand-in. */
    private fun settle() = waitFor(500) { false }

    /**
     * Each round runs pending main-looper work and then sleeps 10 ms, so server replies on other
     * threads can arrive; the loop ends when the condition holds or the deadline passes, without
     * failing, so callers assert afterwards.
     */
    private fun waitFor(millis: Long = 5_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        // The condition is checked first, so if it already holds the looper is never idled.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aResetLinkSetsTheNewPassword() {
        // sendResetLink returns the token the server accepts for this account; follow passes the
        // server's baseUrl as the account URL by default.
        follow(server.passwordReset.sendResetLink(account.uid))
        // The link's check goes to the server asynchronously, so the screen appears only after
        // some polling.
        waitFor { shown() is NewPasswordFragment }
        val view = shown()!!.requireView()
        view.requireViewById<EditText>(R.id.newPassword).setText("n3w-Secret")
        view.requireViewById<EditText>(R.id.repeatedNewPassword).setText("n3w-Secret")
        view.requireViewById<android.view.View>(R.id.saveButton).performClick()
        waitFor { signInOpened.isNotEmpty() }

        // Exactly one sign-in was opened, for the account's own URL.
        assertEquals(listOf(server.baseUrl), signInOpened)
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
        assertEquals(CryptoUtils.md5("n3w-Secret"), server.account(account.uid)!!.md5Password)
    }

    /** A token is spent by its reset; a link naming no account, or a token never sent, opens nothing. */
    @Test
    fun onlyALiveTokenOfANamedAccountOpensTheScreen() {
        val token = server.passwordReset.sendResetLink(account.uid)
        // With no account URL the link names no account, so it must open nothing even though the
        // token is live.
        follow(token, accountUrl = null)
        follow("never-sent")
        // settle's condition is never true, so it always waits the full 500 ms for both rejected
        // links to come back before checking that nothing opened.
        settle()
        assertNull(shown())

        follow(token)
        waitFor { shown() is NewPasswordFragment }
        val view = shown()!!.requireView()
        // Two different entries never reach the server.
        view.requireViewById<EditText>(R.id.newPassword).setText("one")
        view.requireViewById<EditText>(R.id.repeatedNewPassword).setText("two")
        view.requireViewById<android.view.View>(R.id.saveButton).performClick()
        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast())
        // requestLog holds one "METHOD path" entry per request, so this shows the mismatch was
        // caught before any reset request.
        assertFalse("POST account/password/reset" in server.requestLog)

        // Only the repeat changes; newPassword still holds "one", so the two entries now match.
        view.requireViewById<EditText>(R.id.repeatedNewPassword).setText("one")
        view.requireViewById<android.view.View>(R.id.saveButton).performClick()
        waitFor { signInOpened.isNotEmpty() }
        // The same link again: spent, so the screen is not opened a second time.
        follow(token)
        settle()
        // All NewPasswordFragments are counted, not just the shown one, so a second instance added
        // by the spent token would also fail here.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NewPasswordFragment })
        assertEquals(CryptoUtils.md5("one"), server.account(account.uid)!!.md5Password)
    }
}
