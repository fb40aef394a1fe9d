package com.torleno.islearn.settings.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * About the app: its version and the account. The app holds no code of this screen but its name, so
 * it opens a plain page.
 */
object AboutAppScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
