package com.torleno.islearn.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's navigators over an activity's root stack, as the main activity attaches them, so a test
 * opens a screen the way the app does and reads what it shows.
 */
internal class AppScreens(private val activity: FragmentActivity) {

    private val root = RootNavigatorProvider().apply {
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
    }

    val navigator = NavigationDecorator(LearnAppNavigator(activity.application, emptyMap()), root)

    val featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))

    val shownFragment: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** Runs the main looper, its clock moving on, until [condition] holds, while the stand-in answers on its own threads. */
    fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out; shown: ${texts()}" }
            Thread.sleep(10)
        }
    }

    /** The texts of the shown screen's visible text views, in layout order. */
    fun texts(view: View? = shownFragment?.view): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun viewWithText(text: String, view: View? = shownFragment?.view): View? = when {
        view == null || !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(text, view.getChildAt(it)) }
        else -> null
    }
}
