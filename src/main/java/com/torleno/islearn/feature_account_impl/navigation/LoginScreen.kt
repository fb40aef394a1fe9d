/*
 * Screen that carries LoginSettings; screens with equal settings compare equal, and each fragment
 * its factory builds receives those settings through LoginFragment.newInstance.
 */
package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings
import com.torleno.islearn.feature_account_impl.ui.login.LoginFragment

/** Signing in to the account that [settings] describe. */
data class LoginScreen(val settings: LoginSettings) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { LoginFragment.newInstance(settings) }
}
