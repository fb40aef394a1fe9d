/*
 * Fetches one employee from the org chart endpoint and maps the response with OrgChartDataMapper.
 * Errors pass through unchanged as ApiResult, and EmployeeRepository turns them into Result.
 * Unlike DepartmentGateway, it takes an injected RequestWrapper and maps on the caller's context.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_impl.data.json.EmployeeResponseJson
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeGateway
import javax.inject.Inject

internal class EmployeeGateway @Inject constructor(
    private val mapper: OrgChartDataMapper,
    private val requestWrapper: RequestWrapper,
) : IEmployeeGateway {

    /**
     * Example: id "e7" requests org_chart/employee/e7. The path segment is singular, unlike the
     * departments path.
     */
    override suspend fun getEmployee(id: EmployeeId): ApiResult<Employee> =
        when (val result = requestWrapper { HttpRequest.get(EmployeeResponseJson::class.java, user, "$EMPLOYEE_PATH/${id.value}") }) {
            is ApiResult.Success -> ApiResult.Success(with(mapper) { result.data.asEmployee() })
            is ApiResult.Error -> result
        }

    private companion object {
        const val EMPLOYEE_PATH = "org_chart/employee"
    }
}
