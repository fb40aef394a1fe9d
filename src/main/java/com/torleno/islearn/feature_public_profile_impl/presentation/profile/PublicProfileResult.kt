/*
 * Page-stack changes that the executor hands to the reducer, carrying ids only.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** Changes of the page stack; the reducer decides what each page is. */
sealed interface PublicProfileResult {
    class Start(val employeeId: EmployeeId, val isFromOrgChart: Boolean, val isInChartSheet: Boolean) : PublicProfileResult

    /**
     * Starts a one-page department stack; the reducer sets both chart flags to true for it.
     */
    class StartDepartment(val departmentId: DepartmentId) : PublicProfileResult

    class PushEmployee(val employeeId: EmployeeId) : PublicProfileResult

    class PushDepartment(val departmentId: DepartmentId) : PublicProfileResult

    /**
     * Removes the top page; it carries no data, so a single object serves every use.
     */
    object Pop : PublicProfileResult
}
