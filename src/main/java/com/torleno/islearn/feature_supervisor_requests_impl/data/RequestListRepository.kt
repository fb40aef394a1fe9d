/*
 * Fetches the supervisor's sent requests through RequestsGateway on the IO context. It rewraps the
 * gateway's ApiResult into the domain Result, keeping the error type and passing the already
 * mapped list through unchanged.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.IRequestListRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** The supervisor's sent requests, asked of the server each time: the list is shown fresh after every change. */
class RequestListRepository @Inject constructor(
    private val gateway: RequestsGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IRequestListRepository {
    /**
     * withContext moves the network call off the caller's dispatcher while staying under the
     * caller's Job, so cancelling the caller also cancels the wait.
     */
    override suspend fun getRequests(): Result<List<SentRequest>> = withContext(coroutineContextProvider.io) {
        when (val result = gateway.getSentRequests()) {
            is ApiResult.Success -> Result.Success(result.data)
            is ApiResult.Error -> Result.Error(result.errorType)
        }
    }
}
