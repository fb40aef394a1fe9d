/*
 * map computes one statistics pass over all top-level departments for the diagram. It then walks
 * every department depth first, buffering each one's learner rows so that its header can carry
 * their count.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import javax.inject.Inject

/**
 * The rows of the older dashboard: the whole tree at once, each department as a header with its
 * learners under it, after the filter chips and the team's diagram; it has no sort and no
 * department drill-down.
 */
class LegacyDashboardItemsMapper @Inject constructor(
    @Suppress("unused") private val statisticsCalculator: StatisticsCalculator,
    private val myTeamListItemAddDelegate: MyTeamListItemAddDelegate,
    @Suppress("unused") private val imageFeatureToggle: IEmptyListImageFeatureToggle,
    private val tabFilterItemMapper: TabFilterItemMapper,
) {
    fun map(departments: List<Department<Learner>>, supervisors: List<Supervisor>, filters: FiltersState): List<MyTeamItem> {
        val active = filters.active
        // The statistics cover the given departments with an empty learner list, and they feed
        // only the diagram.
        val team = myTeamListItemAddDelegate.statistics(active, departments, emptyList(), isAttentionsLearnerCount = true)
        val rows = mutableListOf<MyTeamItem>()
        fun add(department: Department<Learner>) {
            // Learner rows go into a per-department buffer first, so the header can be written
            // before them with its size known.
            val learners = mutableListOf<MyTeamItem>()
            department.employees.forEach {
                myTeamListItemAddDelegate.addLearner(learners, it, active, myTeamListItemAddDelegate.supervisorState(department, supervisors), query = null)
            }
            // A department that yields no learner rows gets no header, yet its sub-departments are
            // still walked, so a header-less parent can be followed by its children's headers.
            if (learners.isNotEmpty()) {
                // The header count is the number of rows addLearner put in the buffer; for
                // example, 4 rows give DepartmentHeader(name, 4).
                rows += MyTeamItem.DepartmentHeader(department.name, learners.size)
                rows += learners
            }
            department.departments.forEach(::add)
        }
        departments.forEach(::add)
        return listOf(
            MyTeamItem.Filters(tabFilterItemMapper.map(filters)),
            MyTeamItem.Diagram(team.progress, isAllLearningFilter = active.learning == LearningFilterState.Target.ALL),
        ) + rows
    }
}
