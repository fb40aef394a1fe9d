/*
 * Edits the leave status filter inside ChartState. The draft is each item's isSelected in all, the
 * applied set is previousSelected, and each step returns a new ChartState through update.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.leaveStatus.LeaveStatusFilterState

import javax.inject.Inject

/** The leave status filter's steps: toggle, apply (kept for a later cancel), cancel. */
class LeaveStatusFilterMapper @Inject constructor() {

    fun ChartState.changeLeaveStatusSelectedState(type: UserLeaveStatusType): ChartState = update {
        // Flips only the item of that type; every other item keeps its flag.
        copy(all = all.map { if (it.type == type) it.copy(isSelected = !it.isSelected) else it })
    }

    /**
     * Toggles and then applies, committing at once; on an unselected type it would select that
     * type.
     */
    fun ChartState.unselectLeaveStatus(type: UserLeaveStatusType): ChartState =
        changeLeaveStatusSelectedState(type).applyLeaveStatusFilter()

    fun ChartState.resetLeaveStatusFilter(): ChartState = update {
        // Rebuilds every flag from the applied set, discarding changes not yet applied.
        copy(all = all.map { it.copy(isSelected = previousSelected.contains(it.type)) })
    }

    fun ChartState.applyLeaveStatusFilter(): ChartState = update { copy(previousSelected = selected) }

    private fun ChartState.update(change: LeaveStatusFilterState.() -> LeaveStatusFilterState): ChartState =
        copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(
                    leaveStatusFilterState = employeeListState.filter.leaveStatusFilterState.change()
                )
            )
        )
}
