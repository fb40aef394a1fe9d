package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram.DiagramState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList.EmployeeListState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.search.SearchState

/**
 * The whole org chart screen: the diagram, the employee list with its filters, and the search over
 * both. [isDiagram] says which of the two is on screen, so results for the hidden one keep quiet.
 */
data class ChartState(
    val diagramState: DiagramState = DiagramState(),
    val employeeListState: EmployeeListState = EmployeeListState(),
    val searchState: SearchState = SearchState(),
    val isDiagram: Boolean = true,
    val isEmptyListEnabled: Boolean = false,
)
