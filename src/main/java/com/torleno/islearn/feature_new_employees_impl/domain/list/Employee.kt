/*
 * Domain types for the new employees list, mapped from the server's JSON. The ids are wrapped so
 * that employee ids and department ids cannot be mixed.
 */
package com.torleno.islearn.feature_new_employees_impl.domain.list

import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId

/** A newly hired colleague; [fields] holds only the profile fields they filled in. */
data class Employee(
    val id: EmployeeId,
    val name: String,
    val avatarUrl: String?,
    val originalAvatarUrl: String?,
    val supervisor: Supervisor?,
    val department: Department,
    val fields: List<UserField>,
)

/** [isHidden]: the supervisor's profile can't be opened. */
data class Supervisor(
    val id: EmployeeId,
    val name: String,
    val isHidden: Boolean,
)

/**
 * The executor builds one tab per distinct department id and names it from this.
 */
data class Department(
    val id: DepartmentId,
    val name: String,
)
