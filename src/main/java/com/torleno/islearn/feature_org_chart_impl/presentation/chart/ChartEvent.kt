/*
 * Declares a closed set of chart events, some carrying a URL or employee and department ids;
 * because the interface is sealed, a when over ChartEvent can cover every case without an else
 * branch.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

sealed interface ChartEvent {
    object ClearSearch : ChartEvent
    object DismissFilter : ChartEvent
    object CancelFilter : ChartEvent
    object BackBottomSheet : ChartEvent
    class LoadUrl(val url: String) : ChartEvent
    /**
     * Unlike OpenDepartment, the department id here is nullable, so an employee event may carry no
     * department.
     */
    class OpenEmployee(
        val employeeId: EmployeeId,
        val departmentId: DepartmentId?,
        val isDiagramOpen: Boolean,
    ) : ChartEvent

    class OpenDepartment(
        val departmentId: DepartmentId,
        val isDiagramOpen: Boolean,
    ) : ChartEvent

    class ScrollToDepartment(val departmentId: DepartmentId) : ChartEvent
}
