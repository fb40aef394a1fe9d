/*
 * Requests one page of employees by POSTing the filter and page token as a JSON body. The response
 * is mapped to Employee values, paired with the server's next page token, and returned as
 * ApiResult. EmployeesDataSource drives the paging by feeding each returned token back into the
 * next call.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_impl.data.json.employeeList.EmployeeListResponseJson
import javax.inject.Inject

/** A department's employees, a page at a time. */
internal class EmployeeListGateway @Inject constructor(
    networkStateProvider: INetworkStateProvider,
    userProvider: IUserProvider,
    private val mapper: OrgChartDataMapper,
    analyticsLogger: IAnalyticsLogger,
) {
    /**
     * Built here from the injected providers rather than injected itself.
     */
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    /** The page's employees and the token of the next page (null after the last). */
    suspend fun getEmployees(filterIds: FilterIds?, pageToken: String?): ApiResult<Pair<List<Employee>, String?>> {
        // asFilterJson is called even when filterIds is null, so an unfiltered request still sends
        // a body carrying the page token.
        val body = with(mapper) { filterIds.asFilterJson(pageToken) }
        // Example: the first call passes a null token. If the response carries "p2", the caller's
        // next call passes "p2"; a null token in the response means the last page.
        return when (val result = requestWrapper { HttpRequest.post(EmployeeListResponseJson::class.java, user, EMPLOYEES_PATH, body) }) {
            is ApiResult.Success -> ApiResult.Success(with(mapper) { result.data.asEmployee() } to result.data.pageToken)
            is ApiResult.Error -> result
        }
    }

    private companion object {
        const val EMPLOYEES_PATH = "org_chart/employees"
    }
}
