/*
 * Holds what the department header draws: the department's details and the tab currently chosen.
 * The header uses selectedTab to mark which list is showing.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.department

import com.torleno.islearn.feature_public_profile_api.domain.department.EmployeeCount
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor

/**
 * The department screen's header. [Info.hexColor] is the colour without its leading '#', as the
 * server sends it.
 */
data class DepartmentHeaderItem(
    val department: Info,
    val selectedTab: DepartmentState.Tab?,
) {
    data class Info(
        val name: String,
        val hexColor: String,
        val description: String?,
        val employeesCount: EmployeeCount,
        val supervisor: Supervisor?,
        val coSupervisor: Supervisor?,
    )
}
