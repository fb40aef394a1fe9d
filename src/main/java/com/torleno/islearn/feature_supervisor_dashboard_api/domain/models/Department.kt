package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * A department of the supervisor's team with its sub-departments and its own employees; each
 * dashboard puts its own employee type in. The supervisor ids say who manages the department in
 * line and who functionally.
 */
data class Department<T>(
    val id: DepartmentId,
    val name: String,
    val linearSupervisorIds: List<SupervisorId>,
    val functionalSupervisorIds: List<SupervisorId>,
    val departments: List<Department<T>>,
    val employees: List<T>
)
