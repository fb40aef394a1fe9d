/*
 * Adapts EmployeeListGateway to the pager's DataSource, keyed by the server's page token.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.corefeature.pager.DataSource
import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import javax.inject.Inject

/** A department's employee list for the pager: the server's page token keys the next page. */
internal class EmployeesDataSource @Inject constructor(
    private val gateway: EmployeeListGateway,
) : DataSource<String, Employee, FilterIds> {

    /**
     * For the first page, previousPage is null, so a null token is sent. Later pages send the
     * token the previous page stored as nextKey. Errors keep only their ApiResult error type.
     */
    override suspend fun getNextPage(
        previousPage: Page<String, Employee>?,
        param: FilterIds?,
    ): DataSource.Result<String, Employee> =
        when (val result = gateway.getEmployees(param, previousPage?.nextKey)) {
            is ApiResult.Success -> DataSource.Result.Success(result.data.first, nextPageToken = result.data.second)
            is ApiResult.Error -> DataSource.Result.Error(result.errorType)
        }
}
