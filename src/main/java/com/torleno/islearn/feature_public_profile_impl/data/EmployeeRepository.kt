/*
 * Loads a colleague for the public profile, choosing the source per call from the account's org
 * chart feature flag. Both gateways return an ApiResult of Employee. Its error type is mapped to
 * NoConnection or Server in the same way as DepartmentGateway's asResult.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeGateway
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeRepository
import com.torleno.islearn.feature_public_profile_impl.domain.IPublicProfileGateway
import javax.inject.Inject

/**
 * Where the account has an org chart, a colleague is opened from it (with department and
 * supervisors); elsewhere only their public profile is there.
 */
class EmployeeRepository @Inject constructor(
    private val employeeGateway: IEmployeeGateway,
    private val publicProfileGateway: IPublicProfileGateway,
    private val userProvider: IUserProvider,
) : IEmployeeRepository {

    override suspend fun getEmployee(id: EmployeeId): Result<Employee> {
        // Read on every call, so a change in the user's features applies from the next request.
        val result = if (userProvider.features.isOrgChartEnabled) {
            employeeGateway.getEmployee(id)
        } else {
            publicProfileGateway.getPublicProfile(id)
        }
        // Success data is passed on as is; any mapping has already happened in the gateway.
        return when (result) {
            is ApiResult.Success -> Result.Success(result.data)
            is ApiResult.Error -> when (result.errorType) {
                ApiResult.ErrorType.NoInternet -> Result.Error.NoConnection
                ApiResult.ErrorType.Unknown -> Result.Error.Server
            }
        }
    }
}
