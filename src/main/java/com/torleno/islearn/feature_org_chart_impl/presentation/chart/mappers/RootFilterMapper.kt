/*
 * Moves the employee list's filters as a whole between two stages: each filter's previously
 * applied set, and FilterState.activeSelected. It also loads the values on offer. Every step is an
 * extension on ChartState that returns a copy changed only in employeeListState.filter, through
 * updateFilter, so callers use it inside the mapper's scope. updateFilters fills the items,
 * applyFilters copies each filter's applied set into activeSelected, and resetAllFilters copies it
 * back. The only dependency, userLeaveStatusUiMapper, supplies leave status titles.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorItem
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.leaveStatus.LeaveStatusItem
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField.UserFieldFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField.UserFieldValueItem
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper

/**
 * The root filter screen's steps over all filters at once: the filters on offer arriving, applying
 * every filter's selection to the list, cancelling back to what the list is asked with, clearing.
 */
class RootFilterMapper(
    private val userLeaveStatusUiMapper: IUserLeaveStatusUiMapper,
) {

    /** Each filter's applied selection becomes what the list is asked with. */
    fun ChartState.applyFilters(): ChartState = updateFilter {
        // Reads each filter's previousSelected, not its items' isSelected flags, so picks not yet
        // applied on that filter's own screen never reach the list. Profile fields with nothing
        // applied are left out: field a applied {x} and field b applied {} give userFieldNames {a:
        // {x}}.
        copy(
            activeSelected = FilterState.ActiveSelected(
                selectedDepartmentIds = departmentFilterState.previousSelectedIds,
                selectedSupervisorIds = supervisorFilterState.previousSelectedIds,
                selectedCoSupervisorIds = coSupervisorFilterState.previousSelectedIds,
                selectedMonths = birthdayFilterState.previousSelected,
                selectedLeaveStatuses = leaveStatusFilterState.previousSelected,
                userFieldNames = userFieldFilterStates.filter { it.previousSelected.isNotEmpty() }
                    .associate { it.id to it.previousSelected },
            )
        )
    }

    /** Every filter back to what the list is asked with, dropping what was picked since. */
    fun ChartState.resetAllFilters(): ChartState = updateFilter {
        val active = activeSelected
        // Each filter's applied set and item flags are rebuilt from the active set. With active
        // supervisors {A} and previous {A, B}, the supervisor filter ends with previous {A}, A
        // selected and B not. Department nodes are matched by id at every depth, while queries,
        // types and collapse flags stay as they were.
        copy(
            departmentFilterState = departmentFilterState.copy(
                previousSelectedIds = active.selectedDepartmentIds,
                nodes = departmentFilterState.nodes.select { it.id in active.selectedDepartmentIds },
            ),
            supervisorFilterState = supervisorFilterState.copy(
                previousSelectedIds = active.selectedSupervisorIds,
                all = supervisorFilterState.all.map { it.copy(isSelected = it.id in active.selectedSupervisorIds) },
            ),
            coSupervisorFilterState = coSupervisorFilterState.copy(
                previousSelectedIds = active.selectedCoSupervisorIds,
                all = coSupervisorFilterState.all.map { it.copy(isSelected = it.id in active.selectedCoSupervisorIds) },
            ),
            birthdayFilterState = birthdayFilterState.copy(
                previousSelected = active.selectedMonths,
                all = birthdayFilterState.all.map { it.copy(isSelected = it.month in active.selectedMonths) },
            ),
            leaveStatusFilterState = leaveStatusFilterState.copy(
                previousSelected = active.selectedLeaveStatuses,
                all = leaveStatusFilterState.all.map { it.copy(isSelected = it.type in active.selectedLeaveStatuses) },
            ),
            userFieldFilterStates = userFieldFilterStates.map { field ->
                val names = active.userFieldNames[field.id].orEmpty()
                // A field with no entry in the active map gets an empty set, so all its values end
                // unselected.
                field.copy(previousSelected = names, all = field.all.map { it.copy(isSelected = it.name in names) })
            },
        )
    }

    /** Nothing selected in any filter; the list keeps its filters until they are applied. */
    fun ChartState.clearAllFilters(): ChartState = updateFilter {
        // Empties every applied set and item flag but leaves activeSelected, so the list stays
        // filtered until applyFilters turns the empty sets into an empty active selection. Calling
        // resetAllFilters before that brings the old selection back.
        copy(
            departmentFilterState = departmentFilterState.copy(previousSelectedIds = emptySet(), nodes = departmentFilterState.nodes.select { false }),
            supervisorFilterState = supervisorFilterState.copy(previousSelectedIds = emptySet(), all = supervisorFilterState.all.map { it.copy(isSelected = false) }),
            coSupervisorFilterState = coSupervisorFilterState.copy(previousSelectedIds = emptySet(), all = coSupervisorFilterState.all.map { it.copy(isSelected = false) }),
            birthdayFilterState = birthdayFilterState.copy(previousSelected = emptySet(), all = birthdayFilterState.all.map { it.copy(isSelected = false) }),
            leaveStatusFilterState = leaveStatusFilterState.copy(previousSelected = emptySet(), all = leaveStatusFilterState.all.map { it.copy(isSelected = false) }),
            userFieldFilterStates = userFieldFilterStates.map { field ->
                field.copy(previousSelected = emptySet(), all = field.all.map { it.copy(isSelected = false) })
            },
        )
    }

    /**
     * Each toggle flips one section's isCollapsed and nothing else; every filter state starts
     * collapsed.
     */
    fun ChartState.changeDepartmentFilterCollapsingState(): ChartState =
        updateFilter { copy(departmentFilterState = departmentFilterState.copy(isCollapsed = !departmentFilterState.isCollapsed)) }

    fun ChartState.changeSupervisorFilterCollapsingState(): ChartState =
        updateFilter { copy(supervisorFilterState = supervisorFilterState.copy(isCollapsed = !supervisorFilterState.isCollapsed)) }

    fun ChartState.changeCoSupervisorFilterCollapsingState(): ChartState =
        updateFilter { copy(coSupervisorFilterState = coSupervisorFilterState.copy(isCollapsed = !coSupervisorFilterState.isCollapsed)) }

    fun ChartState.changeBirthdayFilterCollapsingState(): ChartState =
        updateFilter { copy(birthdayFilterState = birthdayFilterState.copy(isCollapsed = !birthdayFilterState.isCollapsed)) }

    fun ChartState.changeLeaveStatusFilterCollapsingState(): ChartState =
        updateFilter { copy(leaveStatusFilterState = leaveStatusFilterState.copy(isCollapsed = !leaveStatusFilterState.isCollapsed)) }

    fun ChartState.changeUserFieldFilterCollapsingState(userFieldId: String): ChartState = updateFilter {
        // Matched on the id's string value; an unknown id changes nothing, and every field with
        // that value flips.
        copy(userFieldFilterStates = userFieldFilterStates.map { if (it.id.value == userFieldId) it.copy(isCollapsed = !it.isCollapsed) else it })
    }

    /**
     * Sets which filter screen is open; changeUserFieldQuery reads a UserField type here to know
     * which field a query belongs to.
     */
    fun ChartState.changeFilterType(type: FilterState.Type): ChartState = updateFilter { copy(type = type) }

    /**
     * errorType is kept only alongside ERROR; setRootFilterRefreshType and updateFilters both
     * clear it, so a loading or loaded screen never carries an old error.
     */
    fun ChartState.setRootFilterErrorType(errorType: ApiResult.ErrorType): ChartState =
        updateFilter { copy(rootType = FilterState.RootType.ERROR, errorType = errorType) }

    fun ChartState.setRootFilterRefreshType(): ChartState =
        updateFilter { copy(rootType = FilterState.RootType.LOADING, errorType = null) }

    /** The filters on offer arrive; what is already applied (a department's own list) stays selected. */
    fun ChartState.updateFilters(
        departmentsNodes: List<DepartmentsNode>,
        supervisors: List<Supervisor>,
        coSupervisors: List<Supervisor>,
        userFields: List<Filter.UserField>,
        leaveStatuses: List<UserLeaveStatusType>,
    ): ChartState = updateFilter {
        // Captured for the profile fields, which take their selection from the active set, while
        // the other filters keep their own previous sets.
        val active = activeSelected
        // New items are selected when their id or type is in the filter's previous set: previous
        // supervisors {A} with offered [A, B] gives A selected and B not. An applied id missing
        // from the new list stays in the previous set without an item. The birthday filter's
        // months are not touched here.
        copy(
            rootType = FilterState.RootType.CONTENT,
            errorType = null,
            departmentFilterState = departmentFilterState.copy(nodes = departmentsNodes.select { it.id in departmentFilterState.previousSelectedIds }),
            supervisorFilterState = supervisorFilterState.copy(all = supervisors.map { it.asItem(it.id in supervisorFilterState.previousSelectedIds) }),
            coSupervisorFilterState = coSupervisorFilterState.copy(all = coSupervisors.map { it.asItem(it.id in coSupervisorFilterState.previousSelectedIds) }),
            leaveStatusFilterState = leaveStatusFilterState.copy(
                all = leaveStatuses.map {
                    // Each title comes from the leave status UI mapper, and items keep the order
                    // in which the types arrive.
                    LeaveStatusItem(it, userLeaveStatusUiMapper.title(it), it in leaveStatusFilterState.previousSelected)
                }
            ),
            userFieldFilterStates = userFields.map { field ->
                val selected = active.userFieldNames[field.id].orEmpty()
                // Each profile field is built anew, so its query, screen type and collapse flag
                // fall back to defaults: empty, CONTENT and collapsed. Its previous set is the
                // active one, including values no longer offered.
                UserFieldFilterState(
                    id = field.id,
                    name = field.name,
                    all = field.values.map { UserFieldValueItem(it, it in selected) },
                    previousSelected = selected,
                )
            },
        )
    }

    /**
     * Arguments are positional and must follow SupervisorItem's constructor order.
     */
    private fun Supervisor.asItem(isSelected: Boolean) = SupervisorItem(id, name, jobTitle, avatarUrl, isSelected)

    /**
     * Recurses through children, judging each node on its own, so a selected parent does not
     * select its children; isExpanded is kept.
     */
    private fun List<DepartmentsNode>.select(isSelected: (DepartmentsNode) -> Boolean): List<DepartmentsNode> =
        map { it.copy(isSelected = isSelected(it), children = it.children.select(isSelected)) }

    /**
     * The one place that writes back into ChartState; every other step edits only FilterState,
     * leaving the diagram and search untouched.
     */
    private fun ChartState.updateFilter(change: FilterState.() -> FilterState): ChartState =
        copy(employeeListState = employeeListState.copy(filter = employeeListState.filter.change()))
}
