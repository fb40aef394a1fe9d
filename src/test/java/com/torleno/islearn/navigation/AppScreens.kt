/*
 * Sets up, over a Robolectric activity, the same decorator, feature and content navigators the app
 * uses, so tests open screens the app's way and read the shown fragment's texts. AppScreens owns a
 * root stack that puts each screen in the activity's content container, and waitUntil drives the
 * main looper until a test's condition holds. signedInRequestWrapper gives features an
 * always-online request wrapper signed in to a LearningServer. recordCommands swaps the root
 * stack's navigator for one that only lists the commands it receives.
 */
package com.torleno.islearn.navigation

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.Command
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.Navigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/**
 * The app's navigators over an activity's root stack, as the main activity attaches them, so a test
 * opens a screen the way the app does and reads what it shows.
 */
internal class AppScreens(private val activity: FragmentActivity) {

    val root = RootNavigatorProvider().apply {
        // Screens go into android.R.id.content. The last argument finishes the activity, which the
        // main menu test expects when back is pressed on the root screen.
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
    }

    /**
     * The empty map gives the app navigator no rules that turn a screen into an intent.
     * NavigationDecoratorTest builds one with such a rule.
     */
    val navigator = NavigationDecorator(LearnAppNavigator(activity.application, emptyMap()), root)

    val featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))

    /**
     * Null until a screen has been put in the content container.
     */
    val shownFragment: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /**
     * Runs the main looper, its clock moving on, until [condition] holds, while the stand-in answers on its own threads.
     * The bound is generous, as the x86-64 Java that the ObjectBox tests run on from an Arm machine is emulated.
     */
    fun waitUntil(condition: () -> Boolean) {
        // Ten minutes from now, in wall-clock milliseconds.
        val deadline = System.currentTimeMillis() + 600_000
        while (true) {
            // Moves the paused main looper's clock on by 10 ms and runs whatever comes due, so
            // posted and delayed main-thread work makes progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            // On timeout, the message lists the texts on screen to show where the app stopped.
            check(System.currentTimeMillis() < deadline) { "timed out; shown: ${texts()}" }
            // Sleeping in real time gives work on other threads a chance to post its results
            // before the next slice.
            Thread.sleep(10)
        }
    }

    /** The texts of the shown screen's visible text views, in layout order. */
    fun texts(): List<String> = visibleTexts(shownFragment?.view)

    /**
     * Null when no visible view under the shown fragment has that text.
     */
    fun viewWithText(text: String): View? = visibleViewWithText(shownFragment?.view, text)
}

/** The request wrapper the app hands its features, online and signed in to [server] with [token]. */
internal fun signedInRequestWrapper(server: LearningServer, token: String) = RequestWrapper(
    object : INetworkStateProvider { override fun isOffline() = false },
    object : IAnalyticsLogger {
        // Both log overloads drop what they are given.
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    },
    testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false)) },
)

/**
 * Attaches to this root stack one that only notes what it is asked: the screens opened forward,
 * and the other commands as they come. A test on the app's own stack takes it off when done.
 */
internal fun RootNavigatorProvider.recordCommands(): List<Any> {
    // The returned list is live: commands that arrive after this function returns are appended to
    // it.
    val done = mutableListOf<Any>()
    setNavigator(object : Navigator {
        override fun apply(command: Command) {
            // A Forward is stored as its screen, so tests can compare entries with screen objects.
            // Every other command is stored as itself.
            done += if (command is Command.Forward) command.screen else command
        }
    })
    return done
}
