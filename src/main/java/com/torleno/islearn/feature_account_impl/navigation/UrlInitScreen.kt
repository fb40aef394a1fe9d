/*
 * Screen carrying a StartError and a prefilled address; both are handed to
 * UrlInitFragment.newInstance each time the factory lambda runs, and screens with equal values
 * compare equal.
 */
package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.UrlInitFragment

/** The first screen when no one is signed in: the account's address, prefilled with [url]. */
data class UrlInitScreen(val error: StartError, val url: String) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { UrlInitFragment.newInstance(error, url) }
}
