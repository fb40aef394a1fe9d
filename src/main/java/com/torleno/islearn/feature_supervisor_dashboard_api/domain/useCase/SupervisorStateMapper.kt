/*
 * Takes a row's line and functional supervisor ids plus the loaded supervisors, and returns
 * matching Supervisor lists for the row as a SupervisorState.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SupervisorId

/**
 * Works out which supervisors a dashboard row names, seen from the signed-in user.
 */
interface SupervisorStateMapper {
    fun map(
        linearSupervisorIds: List<SupervisorId>,
        functionalSupervisorIds: List<SupervisorId>,
        supervisors: List<Supervisor>,
    ): SupervisorState
}
