/*
 * Boots `MainActivity` against locally started servers with a user saved through the login
 * component's repository, then checks what reaches the server side. Saving the user comes first,
 * and a failure to link there ends the test early. The activity is only created at first, so an
 * analytics event can be queued before it is started. Then it is brought to the front, and the
 * test waits for the token and the event on the server. Finally it signs out through the More tab
 * and checks that the token set is emptied.
 */
package com.torleno.islearn.app

import android.view.ViewGroup
import android.widget.TextView
import com.torleno.islearn.R
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsLogger
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage
import com.torleno.islearn.feature_analytics_impl.di.IAnalyticsComponent
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.settings.R as SettingsR
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * What the start runs for the signed-in user, against the stand-ins: the device's push token is
 * registered for the user and taken off when the user signs out, and an analytics event queued
 * while no screen is in front reaches the learning server when the app comes to the front. The
 * user and the event queue live in ObjectBox: this runs where its native library loads (x86-64
 * Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class UserServicesTest {

    /**
     * All servers start with the instance and are closed together in `tearDown`; the learning
     * server is the one every check here reads.
     */
    private val servers = StandInServers.start()
    private val learning = servers.learning

    @After
    fun tearDown() = servers.close()

    @Test
    fun theSignedInUsersPushTokenAndAnalyticsEventsReachTheServer() {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // A token-authorized user whose token and uid match the account added just above.
        val user = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
            .copy(uid = UserUid("u-ann"))
        // Saving is the first step needing the native library, so it is the one guarded.
        try {
            ILoginComponent.get().userRepository.saveUser(user)
        } catch (e: LinkageError) {
            // UnsatisfiedLinkError is a LinkageError. Returning here leaves the test with no
            // failure, so it passes on such hosts.
            println("UserServicesTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, not tested: $e")
            return
        }
        // Only `create()` runs here; start and resume follow once the event is queued, so the app
        // is not in front when it is logged.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // A local function, so each call reads the fragment now in the container; passed as
        // `::shown`, it also describes the screen in each wait.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        // Queued before the app first comes to the front, which the sender is sure to see.
        val analytics = IAnalyticsComponent.get()
        (analytics.getEventLogger() as AnalyticsEventsLogger).log("open_course", mapOf("id" to "c-1"))
        // Waits until the logger has written the event to the storage before the activity is
        // started.
        waitOnMainLooper({ "the queue" }) { (analytics.eventsStorage as AnalyticsEventsStorage).getAll().isNotEmpty() }
        // Start, post-create, resume and visible bring the activity to the front; the token and
        // the queued event are both awaited only after this.
        controller.start().postCreate(null).resume().visible()
        waitOnMainLooper(::shown) { learning.push.tokensOf("u-ann").isNotEmpty() }
        waitOnMainLooper({ learning.analytics.eventsOf("u-ann") }) { learning.analytics.eventsOf("u-ann").isNotEmpty() }
        // `single()` needs exactly one event for u-ann, and its properties object must hold the id
        // c-1 passed when it was logged.
        assertEquals("c-1", learning.analytics.eventsOf("u-ann").single()["properties"].asJsonObject["id"].asString)

        // The main menu must be showing before its bottom bar is searched.
        waitOnMainLooper(::shown) { shown() is MainMenuFragment }
        val more = activity.getString(CoreR.string.title_more)
        // The bar's direct children are its items; the next line clicks the first whose name text
        // equals the localized More title, and `first` throws if none does.
        val bar = shown()!!.requireView().requireViewById<ViewGroup>(R.id.contentRoot)
        (0 until bar.childCount).map(bar::getChildAt).first { it.findViewById<TextView>(R.id.name)?.text == more }.performClick()
        val signOut = activity.getString(SettingsR.string.action_logout)
        // The sign-out action is found by its visible text anywhere in the window's views and
        // awaited before it is clicked.
        waitOnMainLooper(::shown) { visibleViewWithText(activity.window.decorView, signOut) != null }
        visibleViewWithText(activity.window.decorView, signOut)!!.performClick()
        waitOnMainLooper(::shown) { shown() is UrlInitFragment }
        // After sign-out returns the app to the URL screen, no token may remain registered for
        // u-ann.
        assertEquals(emptySet<String>(), learning.push.tokensOf("u-ann"))
        controller.pause()
    }
}
