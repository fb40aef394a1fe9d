package com.torleno.islearn.feature_new_employees_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * New colleagues; scrolled to [employeeId] when one is named. Its fragment is not in the build yet,
 * so until it joins the screen opens an empty page.
 */
data class NewEmployeesScreen(
    val isFromMoreTab: Boolean,
    val employeeId: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
