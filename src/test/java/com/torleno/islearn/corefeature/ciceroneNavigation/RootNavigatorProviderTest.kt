/*
 * Drives the root navigator provider with a real fragment navigator on a Robolectric activity,
 * then reads which named fragment fills the container after each command. Commands sent before a
 * navigator is attached wait and are applied on attach. back pops the stack and, at the root,
 * calls the exit callback instead. clear drops a given number of top screens but never the root,
 * and openAsRoot replaces the whole stack. A screen's custom transaction configuration runs once,
 * on the transaction that opens it.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RootNavigatorProviderTest {

    /**
     * Minimal host whose whole content is one FrameLayout with a generated id, serving as the
     * fragment container.
     */
    class HostActivity : FragmentActivity() {
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
        }
    }

    class NamedFragment : Fragment() {
        var name: String = ""
    }

    /**
     * Its fragment carries the screen's name, so shown() can tell which screen is on top.
     */
    data class NamedScreen(val name: String) : Screen {
        override val fragmentFactory: () -> Fragment = { NamedFragment().also { it.name = name } }
    }

    private lateinit var activity: HostActivity
    private val rootNavigator = RootNavigatorProvider()
    /**
     * Set only by the navigator's exit callback.
     */
    private var exited = false

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /**
     * Binds a navigator to the activity's fragment manager and container; its lambda records the
     * exit.
     */
    private fun attach() = rootNavigator.setNavigator(
        FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) { exited = true }
    )

    private fun shown(): String {
        // Fragment transactions are posted to the main looper, so idling it commits them before
        // the lookup; the cast throws if the container is empty.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.containerId) as NamedFragment
        return fragment.name
    }

    @Test
    fun commandsWaitForTheNavigatorThenBackWalksTheStackAndLeavesAtTheRoot() {
        // Both are opened before any navigator exists; after attach "list" is on top with "root"
        // beneath it.
        rootNavigator.open(NamedScreen("root"))
        rootNavigator.open(NamedScreen("list"))
        attach()
        assertEquals("list", shown())

        rootNavigator.open(NamedScreen("item"))
        assertEquals("item", shown())
        rootNavigator.back()
        assertEquals("list", shown())
        rootNavigator.back()
        assertEquals("root", shown())
        assertFalse(exited)
        // Back at the root exits through the callback and leaves the root fragment showing.
        rootNavigator.back()
        assertTrue(exited)
        assertEquals("root", shown())
    }

    @Test
    fun clearDropsTopScreensButKeepsTheRootAndNewRootReplacesAll() {
        attach()
        rootNavigator.open(NamedScreen("root"))
        listOf("a", "b", "c").forEach { rootNavigator.open(NamedScreen(it)) }
        // Over root, a, b and c, clear(2) removes c and b, leaving a.
        rootNavigator.clear(2)
        assertEquals("a", shown())
        // A count larger than the stack stops at the root, with no fragment back stack entries
        // left.
        rootNavigator.clear(10)
        assertEquals("root", shown())
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        rootNavigator.open(NamedScreen("x"))
        // "main" replaces both "root" and "x"; one back then exits, showing nothing was left
        // beneath it.
        rootNavigator.openAsRoot(NamedScreen("main"))
        assertEquals("main", shown())
        rootNavigator.back()
        assertTrue(exited)
    }

    @Test
    fun customTransactionConfigurationIsAppliedToTheOpeningTransaction() {
        attach()
        var configured = 0
        val screen = object : Screen {
            override val fragmentFactory: () -> Fragment = { NamedFragment().also { it.name = "animated" } }
            // Returns a Custom configuration that counts its calls and sets zero animation
            // resources, meaning no animation.
            override val transactionConfiguration: (android.content.Context) -> TransactionConfiguration = {
                TransactionConfiguration.Custom { transaction ->
                    configured++
                    transaction.setCustomAnimations(0, 0)
                }
            }
        }
        rootNavigator.open(screen)
        assertEquals("animated", shown())
        // The configuration ran exactly once for the single opening transaction.
        assertEquals(1, configured)
    }
}
