/*
 * Loads one department or the full department list from the org chart endpoints. Each call goes
 * through a RequestWrapper built here from the injected network, analytics and user providers, and
 * yields an ApiResult. asResult turns that into the feature's Result: on success it maps the JSON
 * with OrgChartDataMapper on the default dispatcher, and on error it picks NoConnection or Server.
 */
package com.torleno.islearn.feature_public_profile_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_public_profile_api.domain.department.Department
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentListResponseJson
import com.torleno.islearn.feature_public_profile_impl.data.json.DepartmentResponseJson
import com.torleno.islearn.feature_public_profile_impl.domain.IDepartmentGateway
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class DepartmentGateway @Inject constructor(
    networkStateProvider: INetworkStateProvider,
    analyticsLogger: IAnalyticsLogger,
    userProvider: IUserProvider,
    private val mapper: OrgChartDataMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IDepartmentGateway {

    /**
     * Built once per gateway from the constructor parameters, which are not kept as fields.
     */
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    /**
     * Example: id "d42" requests org_chart/departments/d42. The id is also handed to asDepartment
     * together with the parsed response.
     */
    override suspend fun getDepartment(id: DepartmentId): Result<Department> =
        requestWrapper { HttpRequest.get(DepartmentResponseJson::class.java, user, "$DEPARTMENTS_PATH/${id.value}") }
            .asResult { with(mapper) { it.asDepartment(id) } }

    /**
     * Fetches every department in one request and maps them to summaries whose parentId links form
     * the tree.
     */
    override suspend fun getDepartments(): Result<List<DepartmentSummary>> =
        requestWrapper { HttpRequest.get(DepartmentListResponseJson::class.java, user, DEPARTMENTS_PATH) }
            .asResult { with(mapper) { it.asListDepartment() } }

    /**
     * The transform runs on coroutineContextProvider.default, so mapping a long department list
     * does not run on the caller's context. Errors carry no data and only their type is kept.
     * Because the inner when is an expression, any new ErrorType value would need its own branch
     * here.
     */
    private suspend fun <T, R> ApiResult<T>.asResult(transform: (T) -> R): Result<R> =
        when (this) {
            is ApiResult.Success -> Result.Success(withContext(coroutineContextProvider.default) { transform(data) })
            is ApiResult.Error -> when (errorType) {
                ApiResult.ErrorType.NoInternet -> Result.Error.NoConnection
                ApiResult.ErrorType.Unknown -> Result.Error.Server
            }
        }

    private companion object {
        /**
         * Relative path shared by both requests; the single department request appends "/" and the
         * id.
         */
        const val DEPARTMENTS_PATH = "org_chart/departments"
    }
}
