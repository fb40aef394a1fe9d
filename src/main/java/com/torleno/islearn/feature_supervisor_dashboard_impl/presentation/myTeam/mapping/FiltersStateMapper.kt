/*
 * Recomputes the filter state after the team list is rebuilt: the subordination flag is set from
 * the caller's value, and the panel rows are rebuilt to match.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItemMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import javax.inject.Inject

/**
 * The filters after the list was rebuilt: whether the subordination filter is offered now (the
 * team loaded decides), and the filter panel's rows for it.
 */
class FiltersStateMapper @Inject constructor(
    @Suppress("unused") private val tabFilterItemMapper: TabFilterItemMapper,
    private val rootFilterItemMapper: RootFilterItemMapper,
) {
    fun map(
        currentFilterState: FiltersState,
        @Suppress("UNUSED_PARAMETER") items: List<MyTeamItem>,
        isSubordinateFilterActive: Boolean,
    ): FiltersState {
        // The flag goes in first because RootFilterItemMapper reads it from the state it is given.
        // Building the rows from currentFilterState would keep the old choice about the
        // Subordination row.
        val filters = currentFilterState.copy(isSubordinationFilterEnabled = isSubordinateFilterActive)
        return filters.copy(rootFilterItems = rootFilterItemMapper.map(filters))
    }
}
