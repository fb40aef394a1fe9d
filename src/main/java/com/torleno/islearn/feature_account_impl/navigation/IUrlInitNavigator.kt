/*
 * Navigation for the address screen: UrlInitViewModel calls openLogin with the settings a checked
 * address yields, and the inherited openScreen for help.
 */
package com.torleno.islearn.feature_account_impl.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings

/** The first screen's ways on: the sign-in of the account it found, or its help screens on top. */
interface IUrlInitNavigator : IBaseNavigator {

    fun openLogin(settings: LoginSettings)
}
