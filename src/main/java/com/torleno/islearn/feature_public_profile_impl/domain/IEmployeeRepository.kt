/*
 * Loads a colleague's profile by id for EmployeeViewModel. A Result.Error is shown only when the
 * screen has nothing cached to display.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result

/** A colleague's profile, from wherever the account keeps it. */
interface IEmployeeRepository {

    suspend fun getEmployee(id: EmployeeId): Result<Employee>
}
