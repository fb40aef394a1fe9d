package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department

/**
 * What one level of the department tree shows: its sub-departments and its own employees.
 */
data class VisibleItems<T>(
    val departments: List<Department<T>>,
    val employees: List<T>
)
