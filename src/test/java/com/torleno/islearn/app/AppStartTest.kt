/*
 * Drives MainActivity from start to finish against the servers StandInServers starts. An account
 * with news and messaging turned on is added, the URL and password sign-in screens are filled in
 * and clicked, and the main menu's section bar is read before one section is opened. waitFor runs
 * the Robolectric main looper between short sleeps: the server replies arrive on other threads,
 * and fragments change only when the looper runs their posted work. The foreground flag of
 * appLifecycleObserver is checked after resume and again after pause and stop.
 */
package com.torleno.islearn.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torleno.islearn.R
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_impl.R as AccountR
import com.torleno.islearn.feature_account_impl.ui.login.LoginFragment
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * The start as a user goes through it, from the launcher screen against the server stand-ins:
 * the sign-in, then the main menu with the account's sections. The start reads who is signed in
 * from the user's ObjectBox store: this runs where its native library loads (x86-64 Linux);
 * elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * JUnit makes one instance per test, so each test starts its own servers and accounts, which
     * tearDown closes.
     */
    private val servers = StandInServers.start()

    @After
    fun tearDown() = servers.close()

    /** Runs the main looper until [done] holds, while the requests are answered on other threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The condition is checked after each idle, so one that already holds returns after a
        // single pass. On timeout, the AssertionError names the step that was awaited.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            // Runs everything posted to the main looper, including fragment transactions queued by
            // replies that arrived during the sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Returns the bar child whose name text equals text; first throws NoSuchElementException when
     * no child matches.
     */
    private fun ViewGroup.item(text: String): View = (0 until childCount).map(::getChildAt)
        .first { it.findViewById<TextView>(R.id.name)?.text == text }

    @Test
    fun signingInLandsOnTheMainMenuWhoseSectionsOpenTheirScreens() {
        val learning = servers.learning
        // The account holds a uid, the login, the CryptoUtils.md5 of the password and a token.
        learning.addAccount(LearningServer.Account("u-1", "ann@example.com", CryptoUtils.md5("secret"), "token-1"))
        // The menu's sections follow these flags: with news and messaging on, the bar below is
        // expected to read News, Messages and More, in that order.
        learning.accountRoutes.setFeatures("u-1", mapOf("isNewsEnabled" to true, "isMessagingEnabled" to true))
        val app = RuntimeEnvironment.getApplication() as LearnApplication
        val controller = try {
            // setup takes the activity through create, start and resume, and ObjectBox is reached
            // during that start, so its LinkageError is caught here.
            Robolectric.buildActivity(MainActivity::class.java).setup()
        } catch (e: LinkageError) {
            println("AppStartTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, the start not tested: $e")
            return
        }
        val activity = controller.get()
        // True once the activity has resumed; the matching false is checked after pause and stop
        // at the end.
        assertTrue(app.appLifecycleObserver.foregroundFlow.value)
        // Looked up again on each call, because each step of the start replaces the fragment in
        // the container.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        waitFor("the sign-in") { shown() is UrlInitFragment }
        // The URL screen gets the server's base URL; once the server answers, its button leads to
        // the password screen.
        shown()!!.requireView().requireViewById<EditText>(AccountR.id.url).setText(learning.baseUrl)
        shown()!!.requireView().requireViewById<View>(AccountR.id.enterAccountUrlButton).performClick()
        waitFor("the password sign-in") { shown() is LoginFragment }
        val login = shown()!!.requireView()
        login.requireViewById<EditText>(AccountR.id.login).setText("ann@example.com")
        login.requireViewById<EditText>(AccountR.id.password).setText("secret")
        login.requireViewById<View>(AccountR.id.loginButton).performClick()
        waitFor("the main menu") { shown() is MainMenuFragment }

        val menu = shown() as MainMenuFragment
        val bar = menu.requireView().requireViewById<ViewGroup>(R.id.contentRoot)
        assertEquals(listOf("News", "Messages", "More"), (0 until bar.childCount).map {
            bar.getChildAt(it).requireViewById<TextView>(R.id.name).text.toString()
        })
        // Sections open inside the menu fragment's own featureContainer, so the check looks in its
        // child fragment manager rather than the activity's.
        bar.item("Messages").performClick()
        waitFor("the chat list") { menu.childFragmentManager.findFragmentById(R.id.featureContainer) is MessagingFragment }

        // Pausing and then stopping takes the app out of the foreground, which the flow reports as
        // false.
        controller.pause().stop()
        assertFalse(app.appLifecycleObserver.foregroundFlow.value)
    }
}
