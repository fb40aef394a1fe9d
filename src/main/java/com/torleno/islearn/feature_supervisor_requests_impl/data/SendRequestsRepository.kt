/*
 * Checks and sends course and training requests through RequestsGateway. Each method packs its ids
 * into the matching Json body, runs the gateway call on the IO context and rewraps ApiResult into
 * the domain Result. A check answers true when no chosen learner already has such a request.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.ISendRequestsRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendRequestsRepository @Inject constructor(
    private val gateway: RequestsGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) : ISendRequestsRepository {

    /**
     * Builds the same body shape as sendCourseRequests, so calling both with the same lists checks
     * exactly the pairs that would be sent.
     */
    override suspend fun checkCourseRequests(courseIds: List<String>, learnerIds: List<String>): Result<Boolean> =
        io { gateway.checkCourseRequests(CourseRequestsJson(courseIds, learnerIds)) }

    override suspend fun sendCourseRequests(courseIds: List<String>, learnerIds: List<String>): Result<Unit> =
        io { gateway.sendCourseRequests(CourseRequestsJson(courseIds, learnerIds)) }

    override suspend fun checkTrainingRequests(trainingId: String, sessionId: String, learnerIds: List<String>): Result<Boolean> =
        io { gateway.checkTrainingRequests(TrainingRequestsJson(trainingId, sessionId, learnerIds)) }

    override suspend fun sendTrainingRequests(trainingId: String, sessionId: String, learnerIds: List<String>): Result<Unit> =
        io { gateway.sendTrainingRequests(TrainingRequestsJson(trainingId, sessionId, learnerIds)) }

    /**
     * Errors keep their type, and a success passes its data through without change. The Boolean
     * from a check and the Unit from a send are handled alike.
     */
    private suspend fun <T> io(request: suspend () -> ApiResult<T>): Result<T> =
        withContext(coroutineContextProvider.io) {
            when (val result = request()) {
                is ApiResult.Success -> Result.Success(result.data)
                is ApiResult.Error -> Result.Error(result.errorType)
            }
        }
}
