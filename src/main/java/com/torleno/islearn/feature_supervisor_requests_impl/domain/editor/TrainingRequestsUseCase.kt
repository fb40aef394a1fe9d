/*
 * Checks and sends requests for one training session through ISendRequestsRepository. check
 * suspends for the repository's answer; send launches the work and returns at once, so the outcome
 * arrives later through IRequestsSentCallback.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Requests for one session of a training. Sending runs in [coroutineScope], which outlives the
 * editor: the editor closes as soon as [send] returns.
 */
class TrainingRequestsUseCase @Inject constructor(
    private val repository: ISendRequestsRepository,
    private val coroutineScope: CoroutineScope,
    private val requestsSentCallback: IRequestsSentCallback,
    private val analyticsLogger: IAnalyticsLogger,
) {
    suspend fun check(trainingId: String, sessionId: String, learnerIds: List<String>): Result<Boolean> =
        repository.checkTrainingRequests(trainingId, sessionId, learnerIds)

    fun send(trainingId: String, sessionId: String, learnerIds: List<String>, source: IEditorSource.Training) {
        coroutineScope.launch {
            val result = repository.sendTrainingRequests(trainingId, sessionId, learnerIds)
            // The event is logged only after a successful send; its learners value is
            // learnerIds.size, so two learners give 2.
            if (result is Result.Success) analyticsLogger.log(requestsSentEvent(source, learnerIds.size))
            // Reached on failure as well, so a failed send is reported too, with false.
            requestsSentCallback.onRequestsSent(result is Result.Success)
        }
    }
}
