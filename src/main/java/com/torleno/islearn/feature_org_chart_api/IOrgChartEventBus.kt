/*
 * Declares the requests passed between the chart and the profile: list the employees of
 * departments, optionally with their child departments; focus one department in the diagram; step
 * back in the bottom sheet.
 */
package com.torleno.islearn.feature_org_chart_api

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId

/**
 * The org chart's event bus, shared with the public profile so both screens see the same events:
 * the profile shown in the diagram's bottom sheet asks the chart behind it, not the app's
 * navigation, which would open a second chart.
 */
interface IOrgChartEventBus {
    fun openDepartmentEmployeeList(departmentIds: List<DepartmentId>, includeChildDepartments: Boolean)

    fun showDepartmentInDiagram(departmentId: DepartmentId)

    fun backBottomSheet()
}
