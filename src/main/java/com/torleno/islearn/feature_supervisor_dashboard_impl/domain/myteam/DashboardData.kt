package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

/**
 * One load of the team dashboard: the department tree the asking supervisor sees, the
 * supervisors named in it, and whether anyone at all is in the team (an empty team shows the
 * empty screen rather than an empty list).
 */
data class DashboardData(
    val departments: List<Department<Learner>>,
    val supervisors: List<Supervisor>,
    val hasLearners: Boolean,
)
