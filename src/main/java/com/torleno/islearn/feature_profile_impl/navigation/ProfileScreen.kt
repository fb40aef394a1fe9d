/*
 * Single navigation key for the profile screen; its factory makes a new ProfileFragment on each
 * call.
 */
package com.torleno.islearn.feature_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_profile_impl.ui.profile.ProfileFragment

/**
 * The signed-in user's profile.
 */
object ProfileScreen : Screen {
    override val fragmentFactory: () -> Fragment = { ProfileFragment() }
}
