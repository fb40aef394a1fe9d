/*
 * Names a main menu section as a value. Plain sections are singletons, while Catalog and
 * SupervisorDashboard carry what they open on and, as data classes, compare by it. isAvailable
 * gates a switch to a section. The companion maps app-level menu items and account start pages
 * onto sections. Start page values match exactly and case-sensitively: "news" gives News, while
 * "News" or any unknown value gives null.
 */
package com.torleno.islearn.presentation.mainMenu

import com.torleno.islearn.content_list_impl.presentation.CatalogFilter
import com.torleno.islearn.corefeature.navigation.MainMenuItem
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.StartPage

/**
 * The section the main menu is switched to, with what that section opens on. Only the sections
 * that the account's features may leave out of the menu (news, on-the-job training) can be
 * refused; the others are always in it.
 */
sealed class MainMenuSwitcherData {

    /**
     * The navigator checks this before switching, and true lets the switch go ahead.
     */
    open fun isAvailable(features: Features): Boolean = true

    /** The catalog, opened on the part [filter] names (the whole catalog when null). */
    data class Catalog(val filter: CatalogFilter?) : MainMenuSwitcherData()

    object Events : MainMenuSwitcherData()

    object More : MainMenuSwitcherData()

    object Messaging : MainMenuSwitcherData()

    object EmployeeAppraisal : MainMenuSwitcherData()

    /** [isNeedOpenRequestsTab]: the dashboard opens on the learners' requests rather than the team. */
    data class SupervisorDashboard(val isNeedOpenRequestsTab: Boolean) : MainMenuSwitcherData()

    object News : MainMenuSwitcherData() {
        /**
         * Example: with news switched off for the account, opening News is refused and the stack
         * is left alone.
         */
        override fun isAvailable(features: Features) = features.isNewsEnabled
    }

    object Pulse : MainMenuSwitcherData()

    object Remark : MainMenuSwitcherData()

    object OnTheJobTraining : MainMenuSwitcherData() {
        override fun isAvailable(features: Features) = features.isOnTheJobTrainingEnabled
    }

    companion object {

        /** The sections that app-level navigation names by [MainMenuItem]; null keeps the menu's first section. */
        fun of(menuItem: MainMenuItem?): MainMenuSwitcherData? = when (menuItem) {
            // The when is exhaustive over the item type, so a new menu item does not compile until
            // it is mapped here.
            MainMenuItem.Events -> Events
            MainMenuItem.More -> More
            null -> null
        }

        /**
         * The section the account's start page names, by the names the portal's own addresses
         * give those pages (`/app/news`, ...); null for any other page.
         */
        fun of(startPage: StartPage): MainMenuSwitcherData? = when (startPage.value) {
            "news" -> News
            "catalog" -> Catalog(null)
            "appraisal" -> EmployeeAppraisal
            "pulse" -> Pulse
            else -> null
        }
    }
}
