/*
 * Switches the grouping of the team list. It picks a sort type for the new group, rebuilds and
 * sorts the items from the cache, and refreshes the search results when a search is active. Sort,
 * group and search state are all replaced in one copy.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_api.GroupState
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState

import javax.inject.Inject

internal class MyTeamGroupReducer @Inject constructor(
    private val myTeamItemsMapper: MyTeamItemsMapper,
    private val myTeamSorter: MyTeamSorter,
    private val sortTypeItemMapper: SortTypeItemMapper,
    private val searchReducer: MyTeamSearchReducer,
    private val dashboardCache: IDashboardCache
) {

    fun MyTeamState.changeGroupState(state: GroupState): MyTeamState {
        // The sort type is derived from the new group type together with the current sort, so
        // changing the grouping can also change sortState.sortType.
        val newSortType = sortTypeItemMapper.map(state.groupType, sortState.sortType)
        // Uses the new sort and group types rather than the stored ones, because the state is only
        // updated in the copy below.
        val newItems = myTeamItemsMapper.map(
            dashboardCache.departments,
            dashboardCache.supervisors,
            filters,
            newSortType,
            state.groupType,
            dashboardState.openedDepartment
        )
        // Runs only when searchState is non-null. It uses the new group type so that the search
        // results follow the new grouping.
        val newSearchState = searchState?.copy(searchItems = with(searchReducer) { getSortedSearchItems(searchState.query, state.groupType) })
        return copy(
            dashboardState = dashboardState.copy(
                items = myTeamSorter.sort(newItems, newSortType, filters.active.learning)
            ),
            sortState = sortState.copy(
                sortType = newSortType
            ),
            groupState = state,
            searchState = newSearchState
        )
    }
}
