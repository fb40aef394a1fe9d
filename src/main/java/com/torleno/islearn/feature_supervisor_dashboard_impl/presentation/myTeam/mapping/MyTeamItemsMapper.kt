/*
 * Chooses which builder makes the team list rows by asking the version provider on each call: V1
 * goes to LegacyDashboardItemsMapper and V2 to DashboardItemsMapper. The version is read per call,
 * not stored, so a change in the provider's answer takes effect on the next map.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import javax.inject.Inject

/** The team list's rows in the form the account's dashboard has. */
class MyTeamItemsMapper @Inject constructor(
    private val legacyDashboardItemsMapper: LegacyDashboardItemsMapper,
    private val dashboardItemsMapper: DashboardItemsMapper,
    private val dashboardVersionProvider: IDashboardVersionProvider,
) {
    fun map(
        departments: List<Department<Learner>>,
        supervisors: List<Supervisor>,
        filters: FiltersState,
        sortType: SortType,
        groupType: GroupType,
        openedDepartments: DepartmentId?,
    ): List<MyTeamItem> = when (dashboardVersionProvider.getVersion()) {
        // The legacy builder gets only departments, supervisors and filters. The sort type, the
        // grouping and the opened department do not reach it, so those settings do not shape V1
        // rows here.
        IDashboardVersionProvider.DashboardVersion.V1 -> legacyDashboardItemsMapper.map(departments, supervisors, filters)
        IDashboardVersionProvider.DashboardVersion.V2 ->
            dashboardItemsMapper.map(departments, supervisors, filters, sortType, groupType, openedDepartments)
    }
}
