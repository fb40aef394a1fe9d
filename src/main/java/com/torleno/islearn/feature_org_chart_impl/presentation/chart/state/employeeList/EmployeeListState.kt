/*
 * Replaced through copy by the filter mappers, which change only filter. A fresh state is LOADING,
 * with default pages, an empty query and a default FilterState.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.EmployeePagerData
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState

/**
 * The employee list: its pages, what the screen shows of them ([type]), the search text and the
 * filters it is asked with.
 */
data class EmployeeListState(
    val pagerData: EmployeePagerData = PagerData.default(),
    val type: Type = Type.LOADING,
    val query: String = "",
    val filter: FilterState = FilterState(),
) {
    enum class Type { LOADING, DATA, EMPTY, ERROR }
}
