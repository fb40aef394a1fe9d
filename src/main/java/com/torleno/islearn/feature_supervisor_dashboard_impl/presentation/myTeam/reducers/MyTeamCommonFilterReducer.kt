/*
 * Filter-related state transitions for the team screen, written as extension functions on
 * MyTeamState that return modified copies. Filters have two layers: the active filters that drive
 * the list, and a period draft in periodFilterState. The draft is edited on its own, then either
 * copied into active by applyPeriodFilterChanges or thrown away by revokePeriodFilterChanges.
 * Toggling an attention rebuilds and re-sorts the visible items at once from the cache.
 * Enrollment, subordination and period updates only refresh rootFilterItems.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItemMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState.FilterType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState

import javax.inject.Inject

internal class MyTeamCommonFilterReducer @Inject constructor(
    private val myTeamItemsMapper: MyTeamItemsMapper,
    private val myTeamSorter: MyTeamSorter,
    private val filtersStateMapper: FiltersStateMapper,
    private val dashboardCache: IDashboardCache,
    private val searchReducer: MyTeamSearchReducer,
    private val rootFilterItemMapper: RootFilterItemMapper
) {
    /**
     * Flips isSelected on every entry whose attentionType matches and keeps the others unchanged.
     * Items are then rebuilt from the cached departments and supervisors with the new filters and
     * the current sort, grouping and opened department.
     */
    fun MyTeamState.changeAttentionSelection(attentionType: AttentionType): MyTeamState {
        val newAttentions = filters.active.attentions
            .map { if (it.attentionType == attentionType) it.copy(isSelected = !it.isSelected) else it }

        val newActiveFilters = filters
            .copy(active = filters.active.copy(attentions = newAttentions))

        val newItems = myTeamItemsMapper.map(
            dashboardCache.departments,
            dashboardCache.supervisors,
            newActiveFilters,
            sortState.sortType,
            groupState.groupType,
            dashboardState.openedDepartment
        )

        // filtersStateMapper receives the freshly built items, so the derived filter state matches
        // the list. Sorting happens after mapping and uses the active learning filter.
        return copy(
            filters = filtersStateMapper.map(newActiveFilters, newItems, newActiveFilters.isSubordinationFilterEnabled),
            dashboardState = dashboardState.copy(
                items = myTeamSorter.sort(newItems, sortState.sortType, newActiveFilters.active.learning)
            )
        )
    }

    /**
     * Closes the panel and replaces all filters, including the period draft, with defaults. The
     * displayed items are not rebuilt here.
     */
    fun MyTeamState.resetFilters(): MyTeamState {
        return copy(filterType = FilterType.CLOSED, filters = FiltersState.default())
    }

    /**
     * Closes the panel and, only when searchState is non-null, recomputes the search results for
     * the current query and grouping.
     */
    fun MyTeamState.applyFilterChanges(): MyTeamState {
        return copy(
            filterType = FilterType.CLOSED,
            searchState = searchState?.copy(searchItems = with(searchReducer) { getSortedSearchItems(searchState.query, groupState.groupType) })
        )
    }

    /**
     * Writes the enrollment type into the active filters, then regenerates rootFilterItems from
     * the updated state so the root rows reflect it.
     */
    fun MyTeamState.updateEnrollmentTypeFilter(type: EnrollmentTypeFilter): MyTeamState {
        return let {
            val newFiltersState = filters
                .let { f -> f.copy(active = f.active.copy(enrollmentType = type)) }
            copy(filters = newFiltersState.copy(rootFilterItems = rootFilterItemMapper.map(newFiltersState)))
        }
    }

    /**
     * Same pattern as the enrollment update, applied to subordinationType.
     */
    fun MyTeamState.updateSubordinationTypeFilter(filter: SubordinationTypeFilter): MyTeamState {
        return let {
            val newFiltersState = filters
                .let { f -> f.copy(active = f.active.copy(subordinationType = filter)) }
            copy(filters = newFiltersState.copy(rootFilterItems = rootFilterItemMapper.map(newFiltersState)))
        }
    }

    fun MyTeamState.updateFilterStateType(filterType: FilterType): MyTeamState {
        return copy(filterType = filterType)
    }

    /**
     * Commits the draft: active.period takes periodFilterState.period and the root items are
     * regenerated. The screen returns to MAIN_FILTER rather than closing.
     */
    fun MyTeamState.applyPeriodFilterChanges(): MyTeamState {
        return let {
            val newFiltersState = filters
                .let { filter ->
                    filter.copy(
                        active = filter.active.copy(
                            period = filter.periodFilterState.period
                        )
                    )
                }

            copy(
                filterType = FilterType.MAIN_FILTER,
                filters = newFiltersState.copy(
                    rootFilterItems = rootFilterItemMapper.map(newFiltersState)
                ),
            )
        }
    }

    /**
     * Changes only the draft period. The active filters and root items stay as they are until the
     * draft is applied.
     */
    fun MyTeamState.updatePeriodFilterInnerDraft(filterPeriod: Period): MyTeamState {
        return copy(filters = filters.copy(
            periodFilterState = filters.periodFilterState.copy(
                period = filterPeriod
            )
        )
        )
    }

    /**
     * Discards the draft by copying active.period back into it. For example, active A with draft B
     * ends with both set to A.
     */
    fun MyTeamState.revokePeriodFilterChanges(): MyTeamState {
        return copy(
            filterType = FilterType.MAIN_FILTER,
            filters = filters.copy(
                periodFilterState = filters.periodFilterState.copy(
                    period = filters.active.period
                )
            ),
        )
    }

    /**
     * Sets both the active and the draft period to Period.default() and closes the panel. Unlike
     * applyPeriodFilterChanges, it does not regenerate rootFilterItems.
     */
    fun MyTeamState.resetPeriodFilterChanges(): MyTeamState {
        return let {
            val newFiltersState = filters.copy(
                active = filters.active.copy(period = Period.default()),
                periodFilterState = filters.periodFilterState.copy(period = Period.default())
            )

            copy(
                filterType = FilterType.CLOSED,
                filters = newFiltersState,
            )
        }
    }
}
