package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.domain.login.LoginSettings

/**
 * Sign-in to the account that [settings] names, in the way it signs its users in. Its fragment is
 * not in the build yet, so until it joins the screen opens an empty page.
 */
data class LoginScreen(
    val settings: LoginSettings
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
