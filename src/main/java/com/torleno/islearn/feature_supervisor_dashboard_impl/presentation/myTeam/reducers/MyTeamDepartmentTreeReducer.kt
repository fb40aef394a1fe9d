/*
 * Opens a department in the team list. It rebuilds the items from the cached departments and
 * supervisors for the given department id, sorts them, and recomputes the derived filter state
 * from the same items.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState

import javax.inject.Inject

class MyTeamDepartmentTreeReducer @Inject constructor(
    private val myTeamItemsMapper: MyTeamItemsMapper,
    private val myTeamSorter: MyTeamSorter,
    private val filtersStateMapper: FiltersStateMapper,
    private val dashboardCache: IDashboardCache
) {

    /**
     * A null departmentId is passed to the mapper and stored as openedDepartment as it is. The
     * item mapping uses the current filters, sort and grouping.
     */
    fun MyTeamState.openDepartment(departmentId: String?): MyTeamState {
        val fullItems = myTeamItemsMapper.map(
            dashboardCache.departments,
            dashboardCache.supervisors,
            filters,
            sortState.sortType,
            groupState.groupType,
            departmentId
        )
        // searchState is set to null, so an open search is dropped whenever a department is
        // opened. The filter mapper receives the unsorted fullItems.
        return copy(
            dashboardState = dashboardState.copy(
                items = myTeamSorter.sort(fullItems, sortState.sortType, filters.active.learning),
                openedDepartment = departmentId
            ),
            filters = filtersStateMapper.map(filters, fullItems, filters.isSubordinationFilterEnabled),
            searchState = null
        )
    }
}
