/*
 * Models a sent request, the status filter applied to the list, and the repository that loads the
 * requests.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.requests

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner

/** A request the supervisor sent: what it names, for whom, and where it stands; dates in seconds. */
data class SentRequest(
    val id: String,
    val type: Type,
    val title: String,
    val status: Status,
    val sentAt: Long,
    val eventDate: Long?,
    val learner: Learner,
) {
    enum class Type { COURSE, TRAINING }

    enum class Status { PENDING, APPROVED, DECLINED }
}

/** Which requests the list lets through: [ANY], or those of one status. */
enum class RequestStatusFilter(val status: SentRequest.Status?) {
    ANY(null),
    PENDING(SentRequest.Status.PENDING),
    APPROVED(SentRequest.Status.APPROVED),
    DECLINED(SentRequest.Status.DECLINED);

    /**
     * ANY has a null status and so lets every request through; PENDING lets through only requests
     * whose status is PENDING, and the other filters work the same way.
     */
    fun accepts(request: SentRequest) = status == null || request.status == status
}

/** The supervisor's sent requests. */
interface IRequestListRepository {
    /**
     * Returns all sent requests at once, or one error for the whole load.
     */
    suspend fun getRequests(): com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result<List<SentRequest>>
}
