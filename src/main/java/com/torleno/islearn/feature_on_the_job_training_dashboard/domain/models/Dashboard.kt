package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

/**
 * The supervisor's team as the filters let it through: the department tree with its employees, and
 * the departments' supervisors, whom the rows offer a chat with.
 */
data class Dashboard(
    val departments: List<Department<Employee>>,
    val supervisors: List<Supervisor> = emptyList(),
)
