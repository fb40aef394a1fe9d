/*
 * A gateway passes a block that builds an HttpRequest. invoke switches to the IO dispatcher,
 * checks the connection, runs the block in the shared RequestScope and executes the result,
 * reading the current user only when the request has none. Failures thrown while the block builds
 * the request also become results. Connection failures become NoInternet without logging; every
 * other failure is logged and becomes Unknown.
 */
package com.torleno.islearn.coreremote.networkState

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.exceptions.isConnectionFailure
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends the request a gateway describes and turns every outcome into an ApiResult, so gateways
 * hold no error handling of their own. The block runs in a RequestScope, so it can name the
 * current user.
 */
class RequestWrapper(
    private val networkStateProvider: INetworkStateProvider,
    private val analyticsLogger: IAnalyticsLogger,
    private val userProvider: IUserProvider,
) {

    /**
     * One scope serves every call; it holds no per-request state.
     */
    private val scope = RequestScope(userProvider)

    suspend operator fun <T> invoke(request: suspend RequestScope.() -> HttpRequest<T>): ApiResult<T> =
        withContext(Dispatchers.IO) {
            // Offline is known before any request is built, so nothing is sent and nothing logged.
            if (networkStateProvider.isOffline()) return@withContext ApiResult.Error(ApiResult.ErrorType.NoInternet)
            try {
                ApiResult.Success(scope.request().execute { userProvider.user })
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller's coroutine cancels it instead of
                // producing an Error.
                throw e
            } catch (e: Exception) {
                if (e.isConnectionFailure()) {
                    ApiResult.Error(ApiResult.ErrorType.NoInternet)
                } else {
                    analyticsLogger.log(e)
                    ApiResult.Error(ApiResult.ErrorType.Unknown)
                }
            }
        }
}
