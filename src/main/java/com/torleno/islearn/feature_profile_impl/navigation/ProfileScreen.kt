package com.torleno.islearn.feature_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The signed-in user's profile. Its fragment is not in the build yet, so until it joins the screen
 * opens an empty page.
 */
object ProfileScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
