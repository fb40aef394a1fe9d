/*
 * Shared by the supervisor and co-supervisor filters; search and selectedIds are recomputed from
 * all on every read.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * The supervisor or co-supervisor filter. [previousSelectedIds] is the selection last applied, to
 * which a cancel returns; [search] follows the query (null while it is empty).
 */
data class SupervisorFilterState(
    val all: List<SupervisorItem> = emptyList(),
    val query: String = "",
    override val type: IFilterState.Type = IFilterState.Type.CONTENT,
    val previousSelectedIds: Set<EmployeeId> = emptySet(),
    val isCollapsed: Boolean = true,
) : IFilterState {
    /**
     * Matches names containing the query regardless of case: "AN" matches "Joanna".
     */
    val search: List<SupervisorItem>?
        get() = if (query.isEmpty()) null else all.filter { it.name.contains(query, ignoreCase = true) }

    /**
     * Ids of selected items; applySupervisorFilter stores this as previousSelectedIds.
     */
    val selectedIds: Set<EmployeeId>
        get() = all.filter { it.isSelected }.map { it.id }.toSet()
}
