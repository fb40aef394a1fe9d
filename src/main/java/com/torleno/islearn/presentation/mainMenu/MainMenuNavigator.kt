/*
 * Opens a main menu section in two steps: it checks the account's features, then makes the menu
 * screen for that section the new root of the app's stack. Each open method names one section.
 * Those returning Boolean pass on whether the switch happened; the rest drop that result.
 */
package com.torleno.islearn.presentation.mainMenu

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/**
 * Switches the main screen to one of the main menu's sections. The main menu is opened as the new
 * root of the app's stack on that section, so whatever was stacked above the menu is dropped and a
 * screen opened right after (a news item, a report) lands on top of the chosen section.
 * [mainMenuScreen] builds the main menu's screen for a section; it is given where the app is
 * assembled, since the menu's screen belongs to the app's navigation.
 */
class MainMenuNavigator(
    private val userProvider: IUserProvider,
    private val rootNavigator: RootNavigatorProvider,
    private val mainMenuScreen: (MainMenuSwitcherData) -> Screen,
) : IMainMenuItemsNavigator {

    /** @return false, leaving the stack as it is, when the account's menu has no such section */
    fun open(data: MainMenuSwitcherData): Boolean {
        // Only News and OnTheJobTraining can fail here. Every other section passes, even Remark,
        // which the bar never lists, so the menu opens on it with no item marked.
        if (!data.isAvailable(userProvider.features)) return false
        // Example: openNews returns true after this when news is on; when news is off it returns
        // false and nothing moves.
        rootNavigator.openAsRoot(mainMenuScreen(data))
        return true
    }

    override fun openMessaging() {
        open(MainMenuSwitcherData.Messaging)
    }

    override fun openEmployeeAppraisal() {
        open(MainMenuSwitcherData.EmployeeAppraisal)
    }

    override fun openSupervisorDashboard(isNeedOpenRequestsTab: Boolean) {
        // The flag is kept in the section, so the dashboard can open on its requests tab.
        open(MainMenuSwitcherData.SupervisorDashboard(isNeedOpenRequestsTab))
    }

    override fun openNews(): Boolean = open(MainMenuSwitcherData.News)

    override fun openPulse() {
        open(MainMenuSwitcherData.Pulse)
    }

    override fun openRemark() {
        open(MainMenuSwitcherData.Remark)
    }

    override fun openOnTheJobTraining(): Boolean = open(MainMenuSwitcherData.OnTheJobTraining)
}
