/*
 * Navigation for sign-in flows; LoginBySSOUseCase calls openMainMenu with null after a completed
 * sign-in, leaving the menu item unchosen.
 */
package com.torleno.islearn.feature_account_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.corefeature.navigation.MainMenuItem

/**
 * Where the sign-in screens lead: into the app once a user is signed in, and to the screens of
 * the sign-in itself (a captcha) on top.
 */
interface IAccountNavigator : IBaseNavigator {

    fun openMainMenu(menuItem: MainMenuItem?)
}
