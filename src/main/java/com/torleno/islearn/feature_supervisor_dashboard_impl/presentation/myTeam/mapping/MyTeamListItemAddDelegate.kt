/*
 * Appends learner and department rows to a list owned by the caller. It works out each row's
 * Statistics with StatisticsCalculator from the current filter, then leaves building the row to
 * MyTeamItemCommonMapper. Callers such as QueryConditionsMapper pass the list in and call an add
 * method once per candidate, so the rows appear in the order of those calls. It also forwards the
 * supervisor-state and group-chat lookups, so callers need only this delegate.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics
import javax.inject.Inject

/**
 * Adds a learner's or a department's row with its figures counted as the filters say; a
 * department none of whose learners is left by the filters is not added.
 */
class MyTeamListItemAddDelegate @Inject constructor(
    private val statisticsCalculator: StatisticsCalculator,
    private val commonMapper: MyTeamItemCommonMapper,
) {
    fun addLearner(
        list: MutableList<MyTeamItem>,
        learner: Learner,
        filters: FiltersState.Filter,
        supervisorState: SupervisorState,
        query: String?,
    ) {
        // A learner is measured alone, with no departments and with isAttentionsLearnerCount
        // false, whereas departments pass true.
        val statistics = statistics(filters, emptyList(), listOf(learner), isAttentionsLearnerCount = false)
        if (statistics.employeeIds.isEmpty()) return
        list += commonMapper.mapLearner(learner, statistics, supervisorState, query)
    }

    fun addDepartment(
        list: MutableList<MyTeamItem>,
        department: Department<Learner>,
        filters: FiltersState.Filter,
        supervisors: List<Supervisor>,
        type: (Statistics) -> MyTeamItem.Department.Type,
    ) {
        // A department is measured over both its sub-departments and its own employees.
        val statistics = statistics(filters, department.departments, department.employees, isAttentionsLearnerCount = true)
        if (statistics.employeeIds.isEmpty()) return
        // The type lambda runs only after the statistics exist and receives them, so a caller can
        // make the row's type depend on the filtered figures.
        list += commonMapper.mapDepartment(department, statistics, supervisors, type(statistics))
    }

    /**
     * Only the attention entries marked selected are passed on, as their types; with none selected
     * the calculator gets an empty list. The learning filter and the subordination type are passed
     * through unchanged.
     */
    fun statistics(
        filters: FiltersState.Filter,
        departments: List<Department<Learner>>,
        learners: List<Learner>,
        isAttentionsLearnerCount: Boolean,
    ): Statistics = statisticsCalculator.calculate(
        learningFilterState = filters.learning,
        departments = departments,
        learners = learners,
        isAttentionsLearnerCount = isAttentionsLearnerCount,
        selectedAttentionTypes = filters.attentions.filter { it.isSelected }.map { it.attentionType },
        subordinationType = filters.subordinationType,
    )

    fun supervisorState(department: Department<Learner>?, supervisors: List<Supervisor>): SupervisorState =
        commonMapper.supervisorState(department, supervisors)

    fun isGroupChatEnabled(): Boolean = commonMapper.isGroupChatEnabled()
}
