/*
 * A navigation key with no arguments; every navigation builds a new ProfileFormFragment.
 */
package com.torleno.islearn.feature_new_employees_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_new_employees_impl.ui.profileForm.ProfileFormFragment

/** The profile form the account asks a new employee to fill in. */
object ProfileFormScreen : Screen {
    override val fragmentFactory: () -> Fragment = { ProfileFormFragment() }
}
