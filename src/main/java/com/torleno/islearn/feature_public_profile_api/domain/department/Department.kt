package com.torleno.islearn.feature_public_profile_api.domain.department

import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor

/**
 * A department with what its own screen shows.
 */
data class Department(
    val id: DepartmentId,
    val name: String,
    val color: String?,
    val description: String?,
    val supervisor: Supervisor?,
    val coSupervisor: Supervisor?,
    val employeeCount: EmployeeCount
)
