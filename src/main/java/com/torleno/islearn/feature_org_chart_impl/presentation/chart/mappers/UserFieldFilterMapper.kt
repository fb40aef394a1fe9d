/*
 * Each step finds the field by its id's string value through update and changes that field alone;
 * an id with no match leaves the state as it was. Applying sets previousSelected only, which
 * RootFilterMapper.applyFilters later copies into activeSelected.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.IFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField.UserFieldFilterState

import javax.inject.Inject

/**
 * The profile field filters' steps; each field is a filter of its own, named by its id. The query
 * goes to the field whose screen is open.
 */
class UserFieldFilterMapper @Inject constructor() {

    fun ChartState.changeUserFieldQuery(query: String): ChartState {
        // When no profile field screen is open, the query is ignored and the same state is
        // returned.
        val openId = (employeeListState.filter.type as? FilterState.Type.UserField)?.userFieldId ?: return this
        return update(openId) {
            // The query is stored first so search uses the new text: empty gives CONTENT, no
            // matching value gives EMPTY_SEARCH, and otherwise SEARCH_PREVIEW.
            copy(query = query).run {
                copy(
                    type = when {
                        query.isEmpty() -> IFilterState.Type.CONTENT
                        search?.isEmpty() == true -> IFilterState.Type.EMPTY_SEARCH
                        else -> IFilterState.Type.SEARCH_PREVIEW
                    }
                )
            }
        }
    }

    fun ChartState.changeUserFieldSelectedState(name: String, userFieldId: String): ChartState = update(userFieldId) {
        // Values are matched by name, so every value with that name flips.
        copy(all = all.map { if (it.name == name) it.copy(isSelected = !it.isSelected) else it })
    }

    fun ChartState.unselectUserField(name: String, userFieldId: String): ChartState =
        changeUserFieldSelectedState(name, userFieldId).applyUserFieldFilter(userFieldId)

    fun ChartState.resetUserFieldFilter(userFieldId: String): ChartState = update(userFieldId) {
        // Restores the item flags from the last applied set, dropping any picks made since.
        copy(all = all.map { it.copy(isSelected = previousSelected.contains(it.name)) })
    }

    fun ChartState.applyUserFieldFilter(userFieldId: String): ChartState = update(userFieldId) {
        // Only previousSelected changes; the list still uses activeSelected until the root screen
        // applies.
        copy(previousSelected = selected)
    }

    private fun ChartState.update(userFieldId: String, change: UserFieldFilterState.() -> UserFieldFilterState): ChartState =
        copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(
                    userFieldFilterStates = employeeListState.filter.userFieldFilterStates.map {
                        if (it.id.value == userFieldId) it.change() else it
                    }
                )
            )
        )
}
