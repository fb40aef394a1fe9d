/*
 * The header's taps, forwarded to the department screen, which passes them on to
 * DepartmentViewModel and the employee navigation.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.department

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** What a tap on the department header asks the screen to do. */
interface IDepartmentHeaderItemCallback {
    fun onOpenEmployeeList()

    fun onSelectTab(tab: DepartmentState.Tab)

    fun onOpenSupervisor(id: EmployeeId)
}
