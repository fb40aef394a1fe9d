/*
 * Checks, on a Robolectric activity with a real fragment navigator, how MainMenuNavigator turns a
 * main-menu section into a screen and what it does to the screens already open. The navigator gets
 * a user provider that reads the mutable user and a factory that wraps each section's data in a
 * TestScreen, so the fragment on top tells exactly which data was opened. Screens are opened
 * through the root navigator, and sections are switched through the menu navigator. The shown
 * fragment and the back-stack count are read only after the main looper has run.
 */
package com.torleno.islearn.presentation.mainMenu

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.content_list_impl.presentation.CatalogFilter
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuNavigatorTest {

    /**
     * Hosts the fragments in a plain frame layout whose id is generated per instance, so the
     * navigator and the lookups in shown() use the same container.
     */
    class HostActivity : FragmentActivity() {
        val containerId = View.generateViewId()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = containerId })
        }
    }

    class ShownFragment : Fragment() {
        var shown: Any? = null
    }

    data class TestScreen(val shown: Any) : Screen {
        /**
         * Each call builds a new fragment that carries the screen's value, which shown() reads
         * back.
         */
        override val fragmentFactory: () -> Fragment = { ShownFragment().also { it.shown = shown } }
    }

    @Test
    fun switchingDropsTheScreensAboveTheMenuAndRefusesSectionsTheAccountLacks() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The token values play no part; openNews below fails until the copy turns news on in the
        // user's features.
        var user = testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
        val rootNavigator = RootNavigatorProvider()
        var exited = false
        // The exit callback only records the call; the final back() is expected to reach it once
        // the section is the only screen left.
        rootNavigator.setNavigator(
            FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) { exited = true }
        )
        val navigator = MainMenuNavigator(testUserProvider { user }, rootNavigator) { TestScreen(it) }
        // Fragment transactions run on the main looper, so it is idled before the container's
        // fragment is read; the cast fails if anything other than a ShownFragment sits there.
        fun shown(): Any? {
            shadowOf(Looper.getMainLooper()).idle()
            return (activity.supportFragmentManager.findFragmentById(activity.containerId) as ShownFragment).shown
        }

        rootNavigator.open(TestScreen("start"))
        rootNavigator.open(TestScreen("meeting"))
        // Two screens are on the stack here; switching to the catalog is expected to clear them
        // and leave an empty back stack.
        navigator.open(MainMenuSwitcherData.Catalog(CatalogFilter.MEETINGS))
        assertEquals(MainMenuSwitcherData.Catalog(CatalogFilter.MEETINGS), shown())
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)

        // The account lacks both sections, so both calls return false and the report stays on top.
        rootNavigator.open(TestScreen("report"))
        assertFalse(navigator.openNews())
        assertFalse(navigator.openOnTheJobTraining())
        assertEquals("report", shown())

        user = user.copy(features = user.features.copy(isNewsEnabled = true))
        assertTrue(navigator.openNews())
        assertEquals(MainMenuSwitcherData.News, shown())
        // This call returns nothing to check; its flag is expected to arrive unchanged in the
        // section's data.
        navigator.openSupervisorDashboard(isNeedOpenRequestsTab = true)
        assertEquals(MainMenuSwitcherData.SupervisorDashboard(true), shown())
        rootNavigator.back()
        assertTrue(exited)
    }
}
