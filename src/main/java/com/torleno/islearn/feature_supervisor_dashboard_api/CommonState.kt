/*
 * Snapshot of the filters the dashboard tabs share, with a starting value from default().
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period

/**
 * What the dashboard tabs keep in step: the opened department path, the grouping, the period and
 * the subordination filter. Tabs compare snapshots to skip repeats, hence a data class.
 */
data class CommonState(
    val breadCrumbs: List<DepartmentBreadCrumb>,
    val groupState: GroupState,
    val periodFilterState: PeriodFilterState,
    val subordinationType: SubordinationTypeFilter
) {

    /**
     * Wraps the period in its own data class, so it compares by value like the rest.
     */
    data class PeriodFilterState(
        val period: Period
    )

    /**
     * Used wherever a tab needs the starting state; each call makes a new snapshot.
     */
    companion object {

        /** The state before the user changed anything: the root level, by departments, all. */
        fun default() = CommonState(
            breadCrumbs = emptyList(),
            groupState = GroupState(GroupType.BY_DEPARTMENTS),
            periodFilterState = PeriodFilterState(Period.default()),
            subordinationType = SubordinationTypeFilter.ALL
        )
    }
}
