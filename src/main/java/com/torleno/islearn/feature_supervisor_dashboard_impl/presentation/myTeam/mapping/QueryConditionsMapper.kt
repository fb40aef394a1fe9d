/*
 * Checks search candidates one at a time. The caller passes each learner or department together
 * with the query and the filter, and a match is appended to the caller's list through
 * MyTeamListItemAddDelegate. That delegate can still skip a match when its filtered statistics
 * contain no employees.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import javax.inject.Inject

/**
 * Whether a learner or a department answers the search: the query anywhere in the name, in any
 * case. Departments are found only while the list is grouped by departments, and only in the
 * newer dashboard, which can open them.
 */
class QueryConditionsMapper @Inject constructor(
    private val myTeamListItemAddDelegate: MyTeamListItemAddDelegate,
    private val dashboardVersionProvider: IDashboardVersionProvider,
) {
    fun tryAddLearner(
        list: MutableList<MyTeamItem>,
        learner: Learner,
        query: String,
        filters: FiltersState.Filter,
        supervisors: List<Supervisor>,
    ) {
        // Only the query is trimmed, not the name, so " ann " matches "Joanna". The untrimmed
        // query is what gets passed on to the row.
        if (!learner.name.contains(query.trim(), ignoreCase = true)) return
        // A learner found by search always carries an empty supervisor state.
        myTeamListItemAddDelegate.addLearner(list, learner, filters, SupervisorState(emptyList(), emptyList()), query)
    }

    fun tryAddDepartment(
        list: MutableList<MyTeamItem>,
        department: Department<Learner>,
        query: String,
        groupType: GroupType,
        filters: FiltersState.Filter,
        supervisors: List<Supervisor>,
    ) {
        // The cheap checks on grouping and version come before the name match, so in V1 or outside
        // department grouping no department is ever tested or added.
        if (groupType != GroupType.BY_DEPARTMENTS) return
        if (dashboardVersionProvider.getVersion() != IDashboardVersionProvider.DashboardVersion.V2) return
        if (!department.name.contains(query.trim(), ignoreCase = true)) return
        // The Search type carries the department's own name as its breadcrumb and the raw query.
        // The lambda does not use the statistics it receives.
        myTeamListItemAddDelegate.addDepartment(list, department, filters, supervisors) {
            MyTeamItem.Department.Type.Search(breadCrumb = department.name, query = query)
        }
    }
}
