/*
 * Connects the shared pager to OrgChartGateway: each call fetches one page using the filters and
 * the previous page's key, then maps the reply.
 */
package com.torleno.islearn.feature_org_chart_impl.data

import com.torleno.islearn.corefeature.pager.DataSource
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_org_chart_impl.data.gateway.OrgChartGateway
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import javax.inject.Inject

/** The employee list's pages for the pager: the server's page token is the key of the next page. */
class EmployeesDataSource @Inject constructor(
    private val gateway: OrgChartGateway,
    private val mapper: OrgChartDataMapper,
) : DataSource<String, Employee, FilterIds> {

    /**
     * With no previous page the token is null and the first page is fetched. A success returns the
     * mapped employees with the reply's pageToken as the next key, and an error returns only its
     * error type.
     */
    override suspend fun getNextPage(
        previousPage: Page<String, Employee>?,
        param: FilterIds?,
    ): DataSource.Result<String, Employee> =
        when (val result = gateway.getEmployees(param, previousPage?.nextKey)) {
            is ApiResult.Success -> DataSource.Result.Success(
                with(mapper) { result.data.asEmployee() },
                nextPageToken = result.data.pageToken,
            )
            is ApiResult.Error -> DataSource.Result.Error(result.errorType)
        }
}
