/*
 * Read-only view of the team snapshot kept between loads: the department tree with its Learner
 * members and the supervisors named in it. Nothing in this interface writes the snapshot.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner

/**
 * The team as last loaded, which the reducers rebuild the list from when a filter, the grouping,
 * the opened department or the search changes without a new load.
 */
interface IDashboardCache {
    val departments: List<Department<Learner>>
    val supervisors: List<Supervisor>

    fun isEmpty(): Boolean
}
