/*
 * Fetches one user's public profile by id. The result is wrapped in ApiResult, the same wrapper
 * IEmployeeGateway uses.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** A user's public profile where the account has no org chart. */
interface IPublicProfileGateway {

    suspend fun getPublicProfile(id: EmployeeId): ApiResult<Employee>
}
