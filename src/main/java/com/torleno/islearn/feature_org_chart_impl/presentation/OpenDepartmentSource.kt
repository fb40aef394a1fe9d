/*
 * One value for each part of the chart that can open a department: the diagram, its search, or the
 * employee list.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation

/** Where a department was opened from; the analytics events tell these apart. */
enum class OpenDepartmentSource {
    DIAGRAM, SEARCH, EMPLOYEE_LIST
}
