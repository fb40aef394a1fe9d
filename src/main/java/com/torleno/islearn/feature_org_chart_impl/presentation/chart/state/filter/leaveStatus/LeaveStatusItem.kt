/*
 * Leave status items and their filter state. selected is recomputed on each read, and
 * RootFilterMapper.updateFilters builds the items with titles from the UI mapper.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.leaveStatus

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType

/** A leave type the list can be filtered by, with its shown name. */
data class LeaveStatusItem(
    val type: UserLeaveStatusType,
    val name: String,
    val isSelected: Boolean = false,
)

/** The leave status filter; [previousSelected] is the selection last applied. */
data class LeaveStatusFilterState(
    val all: List<LeaveStatusItem> = emptyList(),
    val previousSelected: Set<UserLeaveStatusType> = emptySet(),
    val isCollapsed: Boolean = true,
) {
    /**
     * The selected items' types as a set; empty when none are selected.
     */
    val selected: Set<UserLeaveStatusType>
        get() = all.filter { it.isSelected }.map { it.type }.toSet()
}
