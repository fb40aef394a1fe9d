package com.torleno.islearn.feature_public_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * An employee's avatar, full screen. Its fragment is not in the build yet, so until it joins the
 * screen opens an empty page.
 */
data class EmployeeAvatarScreen(
    val employeeId: String,
    val name: String,
    val avatarUrl: String
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
