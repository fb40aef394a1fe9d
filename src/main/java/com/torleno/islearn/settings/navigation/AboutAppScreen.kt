package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * About the app: its version and the account. Its fragment is not in the build yet, so until it
 * joins the screen opens an empty page.
 */
object AboutAppScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
