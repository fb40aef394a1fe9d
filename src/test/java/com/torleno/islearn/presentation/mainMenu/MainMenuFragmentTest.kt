package com.torleno.islearn.presentation.mainMenu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.torleno.islearn.R
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.NewEmployeesSettings
import com.torleno.islearn.feature_account_api.domain.account.ProfileFormStatus
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.navigation.NavigationDecorator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main menu's rules, on the app's root stack with an account whose features are set here:
 * which sections the bar holds, which screens More lists, and what their items open. (The whole
 * start, sign-in included, is AppStartTest's.)
 */
@RunWith(RobolectricTestRunner::class)
class MainMenuFragmentTest {

    private fun ViewGroup.texts(): List<String> = (0 until childCount).map(::getChildAt).filter { it.visibility == View.VISIBLE }.flatMap { child ->
        when (child) {
            is TextView -> listOf(child.text.toString())
            is ViewGroup -> child.texts()
            else -> emptyList()
        }
    }

    private fun ViewGroup.click(text: String) {
        val item = (0 until childCount).map(::getChildAt).first { it is ViewGroup && text in it.texts() || it is TextView && it.text == text }
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBarHoldsTheAccountsSectionsAndMoreListsTheScreensItHas() {
        val features = testFeatures().copy(
            isNewsEnabled = true, isOrgChartEnabled = true,
            newEmployeesSettings = NewEmployeesSettings(true, ProfileFormStatus.DISABLED),
        )
        val user = testUser("http://localhost", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
            .copy(features = features)
        LoginModule.userProvider = testUserProvider { user }
        val activity = Robolectric.buildActivity(MainMenuNavigatorTest.HostActivity::class.java).setup().get()
        val root = RootNavigatorProvider()
        root.setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, activity.containerId) {})
        NavigationModule.navigator = NavigationDecorator(LearnAppNavigator(activity, emptyMap()), root)
        fun shown() = activity.supportFragmentManager.findFragmentById(activity.containerId)!!

        root.openAsRoot(MainMenuScreen(null as MainMenuSwitcherData?))
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shown() as MainMenuFragment
        val bar = menu.requireView().requireViewById<ViewGroup>(R.id.contentRoot)
        assertEquals(listOf("News", "Messages", "More"), bar.texts())
        assertTrue(bar.getChildAt(0).isSelected)

        bar.click("More")
        val more = menu.childFragmentManager.findFragmentById(R.id.featureContainer) as MoreMenuFragment
        assertTrue(bar.getChildAt(2).isSelected)
        val list = more.requireView().requireViewById<LinearLayout>(R.id.contentRoot)
        assertEquals(
            listOf("ann", "", "Org chart", "New employees", "Downloads", "Settings", "Sign out"),
            list.texts(),
        )

        list.click("Settings")
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        root.back()
        shadowOf(Looper.getMainLooper()).idle()
        val backOnMore = menu.childFragmentManager.findFragmentById(R.id.featureContainer) as MoreMenuFragment
        backOnMore.requireView().requireViewById<View>(R.id.userInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        root.openAsRoot(MainMenuScreen(MainMenuItem.More))
        shadowOf(Looper.getMainLooper()).idle()
        val reopened = shown() as MainMenuFragment
        assertTrue(reopened.childFragmentManager.findFragmentById(R.id.featureContainer) is MoreMenuFragment)
    }
}
