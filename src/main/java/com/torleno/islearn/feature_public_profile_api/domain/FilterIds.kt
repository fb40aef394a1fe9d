package com.torleno.islearn.feature_public_profile_api.domain

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId

/**
 * The filter an employee list request is made with: the chosen ids, the chosen values of each
 * profile field, and the search text.
 */
data class FilterIds(
    val departmentIds: Set<DepartmentId>,
    val supervisorIds: Set<EmployeeId>,
    val coSupervisorIds: Set<EmployeeId>,
    val leaveStatuses: Set<UserLeaveStatusType>,
    val query: String,
    val userFields: Map<UserFieldId, Set<String>>,
    val includeChildDepartments: Boolean
)
