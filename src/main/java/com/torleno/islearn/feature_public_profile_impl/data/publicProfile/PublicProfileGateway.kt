/*
 * Loads a public profile by employee id. It sends one GET to public_profile/<id> through
 * RequestWrapper. A success is mapped to an Employee by PublicProfileDataMapper, and an error is
 * passed on unchanged.
 */
package com.torleno.islearn.feature_public_profile_impl.data.publicProfile

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.domain.IPublicProfileGateway
import javax.inject.Inject

class PublicProfileGateway @Inject constructor(
    private val mapper: PublicProfileDataMapper,
    private val requestWrapper: RequestWrapper,
) : IPublicProfileGateway {

    /**
     * The Error branch returns the same object, so the caller sees the failure exactly as the
     * wrapper built it.
     */
    override suspend fun getPublicProfile(id: EmployeeId): ApiResult<Employee> =
        when (val result = requestWrapper { HttpRequest.get(PublicProfileJson::class.java, user, "$PUBLIC_PROFILE_PATH/${id.value}") }) {
            is ApiResult.Success -> ApiResult.Success(mapper.map(result.data))
            is ApiResult.Error -> result
        }

    private companion object {
        const val PUBLIC_PROFILE_PATH = "public_profile"
    }
}
