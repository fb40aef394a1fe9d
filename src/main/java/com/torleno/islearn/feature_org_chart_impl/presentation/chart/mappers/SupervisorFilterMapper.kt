/*
 * Steps for the supervisor filter's own screen: query, toggling, cancelling and applying. Each
 * step edits only employeeListState.filter.supervisorFilterState through update, never the
 * co-supervisor state. Applying here sets previousSelectedIds only. The list sees the change once
 * RootFilterMapper.applyFilters copies that set into activeSelected.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorFilterState
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

import javax.inject.Inject

/** The supervisor filter's steps, as the co-supervisor filter takes them. */
class SupervisorFilterMapper @Inject constructor() {

    fun ChartState.changeSupervisorQuery(query: String): ChartState = update {
        // The query is stored before the type is chosen, so search filters by the new text. An
        // empty query gives CONTENT, no name containing it gives EMPTY_SEARCH, and anything else
        // gives SEARCH_PREVIEW.
        copy(query = query).run {
            copy(
                type = when {
                    query.isEmpty() -> IFilterState.Type.CONTENT
                    search?.isEmpty() == true -> IFilterState.Type.EMPTY_SEARCH
                    else -> IFilterState.Type.SEARCH_PREVIEW
                }
            )
        }
    }

    fun ChartState.changeSupervisorSelectedState(employeeId: EmployeeId): ChartState = update {
        // Flips the one matching item; an id not in the list changes nothing.
        copy(all = all.map { if (it.id == employeeId) it.copy(isSelected = !it.isSelected) else it })
    }

    /** A chip removed on the root screen counts as applied at once, so a reset keeps it removed. */
    fun ChartState.unselectSupervisor(employeeId: EmployeeId): ChartState =
        changeSupervisorSelectedState(employeeId).applySupervisorFilter()

    fun ChartState.resetSupervisorFilter(): ChartState = update {
        // Cancels picks: with previous {A}, A unselected and B selected become A selected and B
        // not.
        copy(all = all.map { it.copy(isSelected = previousSelectedIds.contains(it.id)) })
    }

    fun ChartState.applySupervisorFilter(): ChartState = update { copy(previousSelectedIds = selectedIds) }

    private fun ChartState.update(change: SupervisorFilterState.() -> SupervisorFilterState): ChartState =
        copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(
                    supervisorFilterState = employeeListState.filter.supervisorFilterState.change()
                )
            )
        )
}
