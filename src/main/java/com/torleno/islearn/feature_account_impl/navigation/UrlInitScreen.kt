package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError

/**
 * Asks for the account's address ([url] prefilled), showing [error] when the app was sent back here
 * by one. Its fragment is not in the build yet, so until it joins the screen opens an empty page.
 */
data class UrlInitScreen(
    val error: StartError,
    val url: String
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
