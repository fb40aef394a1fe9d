package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.SearchState

import javax.inject.Inject

/**
 * Reduces the state by updating team items and sorting based on certain criteria.
 *
 * @property myTeamItemsMapper The data mapper used to convert data to UI items.
 * @property myTeamSorter The sorter used to sort the UI items.
 * @property searchReducer The reducer for the search state.
 * @property filtersStateMapper The mapper for the filters state of team.
 */
internal class MyTeamUpdateTeamItemsReducer @Inject constructor(
    private val myTeamItemsMapper: MyTeamItemsMapper,
    private val myTeamSorter: MyTeamSorter,
    private val searchReducer: MyTeamSearchReducer,
    private val filtersStateMapper: FiltersStateMapper,
    private val sortTypeItemMapper: SortTypeItemMapper,
) {
    /**
     * Updates team items based on the provided result. The departments and supervisors received
     * from the response are mapped to UI items; a failed result yields no items.
     *
     * @param result The result of the API call encapsulated within an ApiResult object.
     * @param isSubordinationFilterEnabled A flag indicating whether the subordination filter is enabled.
     * @return An updated MyTeamState object.
     */
    fun MyTeamState.updateTeamItems(
        result: ApiResult<DashboardData>,
        isSubordinationFilterEnabled: Boolean,
    ): MyTeamState {
        // A failed result is treated as an empty team, so loading still ends with an empty list
        // and not an error state.
        val departments =
            if (result is ApiResult.Success) result.data.departments else emptyList()
        val supervisors =
            if (result is ApiResult.Success) result.data.supervisors else emptyList()
        // Items are mapped with the filters that were current before this update;
        // filtersStateMapper below then derives the new filter state from those items.
        val items = myTeamItemsMapper.map(
            departments = departments,
            supervisors = supervisors,
            filters = filters,
            sortType = sortState.sortType,
            groupType = groupState.groupType,
            openedDepartments = dashboardState.openedDepartment,
        )
        // The filter state is rebuilt from the fresh items each time, so filter options follow the
        // loaded team.
        return copy(
            type = MyTeamState.Type.MY_TEAM,
            filters =
            filtersStateMapper.map(
                currentFilterState = filters,
                items = items,
                isSubordinateFilterActive = isSubordinationFilterEnabled,
            ),
            dashboardState =
            dashboardState.copy(
                items =
                myTeamSorter.sort(
                    items = items,
                    sortType = sortState.sortType,
                    learningFilterContent = filters.active.learning,
                ),
                isLoading = false,
            ),
            sortState =
            sortState.copy(
                sortTypeItem =
                sortTypeItemMapper.map(
                    sortingAvailabilityType = groupState.groupType,
                    sortType = sortState.sortType,
                ),
            ),
            searchState = getSearchState(searchState, groupState.groupType),
        )
    }

    private fun MyTeamState.getSearchState(
        searchState: SearchState?,
        groupType: GroupType,
    ): SearchState? =
        with(searchReducer) {
            // An open search is rebuilt from the cache with its current query so its results match
            // the new data; a closed search stays null.
            searchState?.copy(
                searchItems = getSortedSearchItems(searchState.query, groupType),
            )
        }
}
