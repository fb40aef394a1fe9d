/*
 * Both SupervisorFilterState and UserFieldFilterState implement it, defaulting to CONTENT; their
 * query mappers pick the type.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter

/** What one filter's own screen shows: all values, the matches of its search, or none found. */
interface IFilterState {
    val type: Type

    enum class Type { CONTENT, SEARCH_PREVIEW, EMPTY_SEARCH }
}
