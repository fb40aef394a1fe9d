/*
 * Actions the profile's pages and its host send to the store; the executor turns each one into a
 * page-stack change or a way out, and drops any action that would change nothing.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** What the public profile screen and its pages ask of the store. */
sealed interface PublicProfileAction {
    /** Opens the screen on [employeeId]; ignored once the screen has pages (a recreated view). */
    data class Init(val employeeId: EmployeeId, val isFromOrgChart: Boolean, val isInChartSheet: Boolean = false) : PublicProfileAction

    /** Opens the screen on a department picked in the org chart, in the diagram's sheet. */
    data class InitDepartment(val departmentId: DepartmentId) : PublicProfileAction

    /**
     * Pushes an employee page unless that employee's page is already on top.
     */
    class OpenEmployee(val employeeId: EmployeeId) : PublicProfileAction

    /**
     * Works the same way for a department page.
     */
    class OpenDepartment(val departmentId: DepartmentId) : PublicProfileAction

    object Back : PublicProfileAction
}
