/*
 * Argument-free screen object; each read of fragmentFactory returns a lambda that builds a new
 * AboutAccountUrlFragment when called.
 */
package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.AboutAccountUrlFragment

/** What an account address is and where to find it. */
object AboutAccountUrlScreen : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { AboutAccountUrlFragment() }
}
