/*
 * Provides ChartState extension functions that change the co-supervisor filter inside the employee
 * list filter. Each returns a new state built through nested data class copies. Selection is
 * toggled on the items in all, while previousSelectedIds holds the last applied selection.
 * Applying copies the current selectedIds into it, and resetting restores each item's isSelected
 * from it. The functions are members, so callers need the mapper in scope to use them.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

import javax.inject.Inject

class CoSupervisorFilterMapper @Inject constructor() {

    fun ChartState.changeCoSupervisorQuery(query: String): ChartState {
        val updated = employeeListState.filter.coSupervisorFilterState
            .copy(query = query)
            .run {
                copy(
                    type = when {
                        query.isEmpty() -> IFilterState.Type.CONTENT
                        search?.isEmpty() == true -> IFilterState.Type.EMPTY_SEARCH
                        else -> IFilterState.Type.SEARCH_PREVIEW
                    }
                )
            }
        return copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(coSupervisorFilterState = updated)
            )
        )
    }

    fun ChartState.changeCoSupervisorSelectedState(employeeId: EmployeeId): ChartState {
        // Only items whose id matches are flipped. An id not in all leaves the list unchanged.
        val updated = employeeListState.filter.coSupervisorFilterState.all.map { item ->
            if (item.id == employeeId) {
                item.copy(isSelected = !item.isSelected)
            } else {
                item
            }
        }
        val filterState = employeeListState.filter.coSupervisorFilterState
            .copy(all = updated)
        return copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(coSupervisorFilterState = filterState)
            )
        )
    }

    fun ChartState.unselectCoSupervisor(employeeId: EmployeeId): ChartState {
        // The toggle is applied right away, so the removal becomes the new previousSelectedIds. A
        // later reset does not bring the removed co-supervisor back.
        return this
            .changeCoSupervisorSelectedState(employeeId)
            .applyCoSupervisorFilter()
    }

    fun ChartState.resetCoSupervisorFilter(): ChartState {
        val updatedItems = employeeListState.filter.coSupervisorFilterState.all.map {
            it.copy(
                isSelected = employeeListState.filter.coSupervisorFilterState.previousSelectedIds.contains(it.id)
            )
        }
        val updatedState = employeeListState.filter.coSupervisorFilterState
            .copy(all = updatedItems)
        return copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(coSupervisorFilterState = updatedState)
            )
        )
    }

    fun ChartState.applyCoSupervisorFilter(): ChartState {
        val selected = employeeListState.filter.coSupervisorFilterState.selectedIds
        val updatedState = employeeListState.filter.coSupervisorFilterState
            .copy(previousSelectedIds = selected)
        return copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(coSupervisorFilterState = updatedState)
            )
        )
    }
}
