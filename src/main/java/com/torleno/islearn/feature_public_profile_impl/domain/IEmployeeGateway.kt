/*
 * Loads one employee with org chart details by id. Failures come back inside ApiResult rather than
 * the feature's Result type.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** An employee as the org chart shows them: with department, supervisors, fields and leave. */
interface IEmployeeGateway {

    suspend fun getEmployee(id: EmployeeId): ApiResult<Employee>
}
