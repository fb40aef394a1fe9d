/*
 * Declares the click actions a profile header can report: avatar, department, supervisor and
 * messaging; a supervisor click needs both the employee and the department id.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

interface IEmployeeHeaderItemCallback {
    fun onAvatarClick()

    fun onDepartmentClick(field: DepartmentId)

    fun onSupervisorClick(employeeId: EmployeeId, departmentId: DepartmentId)

    fun onMessagingClick()
}
