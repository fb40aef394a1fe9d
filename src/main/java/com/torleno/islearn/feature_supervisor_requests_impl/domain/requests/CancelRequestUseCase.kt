/*
 * Cancels one sent request through RequestsGateway and turns the gateway's answer into the
 * feature's Result.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.requests

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Takes back a request no one has decided on yet; the server refuses the others. */
class CancelRequestUseCase @Inject constructor(
    private val gateway: RequestsGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * withContext moves the gateway call onto the provider's io context, whatever context the
     * caller uses, and resumes the caller with the mapped result.
     */
    suspend operator fun invoke(requestId: String): Result<Unit> = withContext(coroutineContextProvider.io) {
        // The error type passes through unchanged.
        when (val result = gateway.cancelRequest(requestId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Error -> Result.Error(result.errorType)
        }
    }
}
