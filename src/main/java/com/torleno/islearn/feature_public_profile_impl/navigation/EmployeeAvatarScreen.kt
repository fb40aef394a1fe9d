/*
 * A navigation destination for an employee's avatar. It builds an EmployeeAvatarFragment from the
 * name and picture address when the navigator asks for it.
 */
package com.torleno.islearn.feature_public_profile_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeAvatarFragment

/**
 * An employee's avatar, full screen.
 */
data class EmployeeAvatarScreen(
    val employeeId: String,
    val name: String,
    val avatarUrl: String
) : Screen {
    /**
     * Each call of the lambda creates a new fragment, so every navigation gets its own.
     */
    override val fragmentFactory: () -> Fragment = { EmployeeAvatarFragment.newInstance(name, avatarUrl) }
}
