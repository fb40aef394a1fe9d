/*
 * Checks and sends course requests through ISendRequestsRepository. check suspends and returns the
 * repository's answer unchanged; send returns at once and does its work in a launched coroutine.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Course requests for the selected learners. Sending runs in [coroutineScope], which outlives the
 * editor: the editor closes as soon as [send] returns.
 */
class CourseRequestsUseCase @Inject constructor(
    private val repository: ISendRequestsRepository,
    private val coroutineScope: CoroutineScope,
    private val requestsSentCallback: IRequestsSentCallback,
    private val analyticsLogger: IAnalyticsLogger,
) {
    suspend fun check(courseIds: List<String>, learnerIds: List<String>): Result<Boolean> =
        repository.checkCourseRequests(courseIds, learnerIds)

    fun send(courseIds: List<String>, learnerIds: List<String>, source: IEditorSource.Course) {
        coroutineScope.launch {
            val result = repository.sendCourseRequests(courseIds, learnerIds)
            // Logged only on success, with the learner count taken from learnerIds.size: three
            // learners give learners=3 in the event.
            if (result is Result.Success) analyticsLogger.log(requestsSentEvent(source, learnerIds.size))
            // Called on failure too, so the callback hears about a failed send as well, with
            // false.
            requestsSentCallback.onRequestsSent(result is Result.Success)
        }
    }
}
