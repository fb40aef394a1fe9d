/*
 * Updates ChartState.searchState for the diagram search; each step returns a copy and changes
 * nothing outside the search.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.EmployeePagerData
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.search.SearchState
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary

import javax.inject.Inject

/** The diagram search's steps. Closing the search forgets what it found. */
class SearchStateMapper @Inject constructor() {

    /**
     * Closing swaps in a fresh SearchState, dropping query and results; opening only sets
     * isActive, keeping whatever is stored.
     */
    fun ChartState.toggleSearchState(): ChartState =
        copy(searchState = if (searchState.isActive) SearchState() else searchState.copy(isActive = true))

    /**
     * An empty query resets the employee pages to default; otherwise the old pages and departments
     * stay until the update methods replace them.
     */
    fun ChartState.updateSearchQuery(query: String): ChartState =
        copy(searchState = searchState.copy(query = query, employees = if (query.isEmpty()) PagerData.default() else searchState.employees))

    fun ChartState.updateSearchDepartmentList(departments: List<DepartmentSummary>): ChartState =
        copy(searchState = searchState.copy(departments = departments))

    fun ChartState.updateSearchEmployeeList(employees: EmployeePagerData): ChartState =
        copy(searchState = searchState.copy(employees = employees))
}
