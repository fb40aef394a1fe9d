package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * One step of the path into the department tree; [listPosition] is where the list stood when the
 * department was opened, so going back returns there.
 */
data class DepartmentBreadCrumb(
    val departmentId: DepartmentId,
    val departmentName: String,
    val listPosition: Int
)
