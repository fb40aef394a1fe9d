/*
 * Holds no data; each value only labels one of three entry points.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

/** Where an employee was opened from; the analytics events tell these apart. */
enum class OpenEmployeeSource {
    DIAGRAM, SEARCH, EMPLOYEE_LIST
}
