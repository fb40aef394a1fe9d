/*
 * Applies a newly chosen sort type to the dashboard list, the open search results and the sort
 * state in one copy. The Sort header item inside each list is updated as well, so the header
 * matches the order that MyTeamSorter produces.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState

import javax.inject.Inject

internal class MyTeamSortReducer
    @Inject
    constructor(
        private val myTeamSorter: MyTeamSorter,
        private val sortTypeItemMapper: SortTypeItemMapper,
    ) {
        fun MyTeamState.applySort(sortType: SortType): MyTeamState {
            val sortedDashboardItems =
                dashboardState.items.toMutableList().apply list@{
                    forEachIndexed { index, item ->
                        if (item !is MyTeamItem.Sort) return@forEachIndexed
                        set(index, item.copy(sortType = sortType))
                        return@list
                    }
                }
            // The search results are re-sorted only while search is open; otherwise searchState
            // stays null.
            val sortedSearchState = searchState
                ?.let { state ->
                    val items = state.searchItems
                    val sortedSearchItems = myTeamSorter.sort(
                        items,
                        sortType = sortType,
                        learningFilterContent = filters.active.learning,
                    )
                    // Unlike the dashboard list, every Sort item in the search results is updated,
                    // not just the first one.
                    val itemsWithSort = sortedSearchItems.map { item ->
                        when (item) {
                            is MyTeamItem.Sort -> item.copy(sortType = sortType)
                            else -> item
                        }
                    }
                    state.copy(searchItems = itemsWithSort)
                }
            return copy(
                dashboardState = dashboardState.copy(
                    items = myTeamSorter.sort(
                        items = sortedDashboardItems,
                        sortType = sortType,
                        learningFilterContent = filters.active.learning,
                    ),
                ),
                sortState = sortState.copy(
                    sortType = sortType,
                    sortTypeItem = sortTypeItemMapper.map(groupState.groupType, sortType),
                    isReversed = false,
                ),
                searchState = sortedSearchState,
            )
        }
    }
