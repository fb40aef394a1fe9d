/*
 * Builds one RequestWrapper from the injected user, network-state and analytics dependencies, and
 * forwards every request call to it unchanged.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestScope
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import javax.inject.Inject

/** The dashboard's own injectable handle on [RequestWrapper], built from the feature's dependencies. */
class DashboardRequestWrapper @Inject constructor(
    userProvider: IUserProvider,
    networkStateProvider: INetworkStateProvider,
    analyticsLogger: IAnalyticsLogger,
) {
    /**
     * Created once per instance, so every call through this wrapper shares it. Its argument order
     * differs from this class's constructor.
     */
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    /**
     * operator invoke lets callers write requestWrapper { ... }. The block runs with RequestScope
     * as its receiver, and its ApiResult comes back as is.
     */
    suspend operator fun <T> invoke(request: suspend RequestScope.() -> HttpRequest<T>): ApiResult<T> =
        requestWrapper(request)
}
