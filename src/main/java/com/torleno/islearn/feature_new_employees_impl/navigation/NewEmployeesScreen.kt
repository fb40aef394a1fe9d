/*
 * The navigation key for the list; because it is a data class, two keys with equal fields are
 * equal.
 */
package com.torleno.islearn.feature_new_employees_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_new_employees_impl.ui.list.NewEmployeesFragment

/**
 * New colleagues; scrolled to [employeeId] when one is named.
 */
data class NewEmployeesScreen(
    val isFromMoreTab: Boolean,
    val employeeId: String?
) : Screen {
    /**
     * A null employeeId opens the list without a target.
     */
    override val fragmentFactory: () -> Fragment = { NewEmployeesFragment.newInstance(employeeId) }
}
