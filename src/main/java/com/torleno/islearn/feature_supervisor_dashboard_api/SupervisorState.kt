package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

/**
 * The supervisors a row names: its line supervisors and its functional ones.
 */
data class SupervisorState(
    val linear: List<Supervisor>,
    val functional: List<Supervisor>
)
