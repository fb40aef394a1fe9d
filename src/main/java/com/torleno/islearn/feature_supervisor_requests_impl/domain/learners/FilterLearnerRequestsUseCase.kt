/*
 * Turns the supervisor's sent requests into the list's rows and into one learner's detail list,
 * both after the chosen status filter.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.learners

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.RequestStatusFilter
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import javax.inject.Inject

/** One learner's row of the requests list: how many of their requests the filter lets through, and when the newest was sent. */
data class LearnerRequestsSummary(val learner: Learner, val count: Int, val lastSentAt: Long)

/** The list's rows: a row per learner with a request the filter lets through, in the order of their newest request. */
class FilterLearnerRequestsSummaryUseCase @Inject constructor() {
    operator fun invoke(requests: List<SentRequest>, filter: RequestStatusFilter): List<LearnerRequestsSummary> =
        requests.filter(filter::accepts)
            .groupBy { it.learner.id }
            .map { (_, ofLearner) -> LearnerRequestsSummary(ofLearner.first().learner, ofLearner.size, ofLearner.maxOf { it.sentAt }) }
            .sortedByDescending { it.lastSentAt }
}

/** One learner's requests that the filter lets through, in the order the server listed them (newest first). */
class FilterLearnerRequestsUseCase @Inject constructor() {
    /**
     * Keeps the incoming order; when nothing matches, the result is an empty list.
     */
    operator fun invoke(requests: List<SentRequest>, learnerId: String, filter: RequestStatusFilter): List<SentRequest> =
        requests.filter { it.learner.id == learnerId && filter.accepts(it) }
}
