/*
 * Sends the org chart's requests through one RequestWrapper and serves as the filters, departments
 * and diagram gateways. Employee pages go out as a POST whose body the mapper builds from the
 * filters and the page token. Departments and filters are plain GETs whose successful replies are
 * mapped on the default coroutine context, while errors pass through unchanged. The diagram URL is
 * built from the account URL without any request.
 */
package com.torleno.islearn.feature_org_chart_impl.data.gateway

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_org_chart_impl.data.OrgChartDataMapper
import com.torleno.islearn.feature_org_chart_impl.domain.IDepartmentsGateway
import com.torleno.islearn.feature_org_chart_impl.domain.IDiagramGateway
import com.torleno.islearn.feature_org_chart_impl.domain.IFiltersGateway
import com.torleno.islearn.feature_org_chart_impl.data.json.DepartmentListResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.FiltersListResponseJson
import com.torleno.islearn.feature_org_chart_impl.data.json.employeeList.EmployeeListResponseJson
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The org chart's requests to the learning server. The employee list stays as the server sends it,
 * since its pages are read by the pager's data source; everything else comes back mapped.
 */
class OrgChartGateway @Inject constructor(
    networkStateProvider: INetworkStateProvider,
    analyticsLogger: IAnalyticsLogger,
    private val userProvider: IUserProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val mapper: OrgChartDataMapper,
) : IFiltersGateway, IDepartmentsGateway, IDiagramGateway {
    /**
     * Built once and shared by every request. The network state provider and the analytics logger
     * are used only here, so they are not kept as fields.
     */
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    /** One page of the employees [filterIds] picks; a null [pageToken] asks for the first. */
    suspend fun getEmployees(filterIds: FilterIds?, pageToken: String?): ApiResult<EmployeeListResponseJson> {
        // The page token travels in the POST body, so a second page's request differs from the
        // first only by the token asFilterJson puts in.
        val body = with(mapper) { filterIds.asFilterJson(pageToken) }
        // The reply is not mapped here, because EmployeesDataSource needs its pageToken as well as
        // the employees it maps.
        return requestWrapper { HttpRequest.post(EmployeeListResponseJson::class.java, user, EMPLOYEES_PATH, body) }
    }

    /**
     * The department reply is mapped only after the wrapper returns, by the map extension below.
     */
    override suspend fun getDepartments(): ApiResult<List<DepartmentSummary>> =
        requestWrapper { HttpRequest.get(DepartmentListResponseJson::class.java, user, DEPARTMENTS_PATH) }
            .map { with(mapper) { it.asListDepartment() } }

    override suspend fun getFilters(): ApiResult<Filter> =
        requestWrapper { HttpRequest.get(FiltersListResponseJson::class.java, user, FILTERS_PATH) }
            .map { with(mapper) { it.asFilter() } }

    /** The diagram is a page of the account's own server, under the API prefix like the chart's data. */
    override fun getDiagramUrl(): String =
        userProvider.user.accountUrl.trimEnd('/') + "/mobile_api/" + DIAGRAM_PATH

    /**
     * Runs transform on the default context instead of the caller's. For an Error, transform is
     * never called and the same result is returned.
     */
    private suspend fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> =
        withContext(coroutineContextProvider.default) {
            // Inside withContext the plain this is the coroutine scope, so the label picks the
            // result being mapped.
            when (this@map) {
                is ApiResult.Success -> ApiResult.Success(transform(data))
                is ApiResult.Error -> this@map
            }
        }

    private companion object {
        /**
         * The first three paths are handed to HttpRequest.
         */
        const val EMPLOYEES_PATH = "org_chart/employees"
        const val DEPARTMENTS_PATH = "org_chart/departments"
        const val FILTERS_PATH = "org_chart/filters"
        /**
         * Used only in getDiagramUrl. trimEnd removes every trailing slash from the account URL
         * first, so an account URL ending in two slashes still gives exactly one slash before
         * mobile_api/org_chart/diagram.
         */
        const val DIAGRAM_PATH = "org_chart/diagram"
    }
}
