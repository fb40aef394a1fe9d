/*
 * Builds and maintains the team search results from the departments and supervisors held in the
 * dashboard cache. The results are filtered by the active filters and the current grouping, then
 * sorted by the current sort type and the applied learning target. A null searchState means search
 * is closed: openSearch creates it with an empty query, cancelSearch clears it, and changeQuery
 * has an effect only while it is open. MyTeamUpdateTeamItemsReducer reuses getSortedSearchItems to
 * refresh open results after new team data arrives.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSearchItemsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.SearchState

import javax.inject.Inject

internal class MyTeamSearchReducer @Inject constructor(
    private val myTeamSearchItemsMapper: MyTeamSearchItemsMapper,
    private val myTeamSorter: MyTeamSorter,
    private val dashboardCache: IDashboardCache,
) {
    fun MyTeamState.openSearch(): MyTeamState {
        val searchQuery = ""
        // The results for the empty query are computed at once, so the search list is populated
        // when the search opens.
        val searchItems = getSortedSearchItems(searchQuery, groupState.groupType)
        return copy(
            searchState = SearchState.default().copy(
                query = searchQuery,
                searchItems = searchItems,
            ),
        )
    }

    fun MyTeamState.cancelSearch(): MyTeamState = copy(searchState = null)

    fun MyTeamState.changeQuery(query: String): MyTeamState =
        copy(
            searchState = searchState?.copy(
                query = query,
                searchItems = getSortedSearchItems(query, groupState.groupType),
            ),
        )

    fun MyTeamState.getSortedSearchItems(
        query: String,
        groupType: GroupType,
    ): List<MyTeamItem> {
        val items = mapItems(query, groupType)
        return myTeamSorter.sort(
            items = items,
            sortType = sortState.sortType,
            learningFilterContent = filters.active.learning,
        )
    }

    /**
     * The cache is read on every call, so the results always reflect the latest cached departments
     * and supervisors.
     */
    private fun MyTeamState.mapItems(
        query: String,
        groupType: GroupType,
    ): List<MyTeamItem> =
        myTeamSearchItemsMapper.map(
            query = query,
            departments = dashboardCache.departments,
            supervisors = dashboardCache.supervisors,
            filter = filters.active,
            groupType = groupType,
            sortType = sortState.sortType,
            openedDepartmentId = dashboardState.openedDepartment,
        )
}
