/*
 * Declares the server calls behind both request use cases: a check and a send for courses, and the
 * same pair for one training session.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.domain.editor

import com.torleno.islearn.feature_supervisor_requests_impl.domain.result.Result

/** Sends a supervisor's requests to enrol learners, and checks them first. */
interface ISendRequestsRepository {

    /** False when some learner already has a request for one of the courses. */
    suspend fun checkCourseRequests(courseIds: List<String>, learnerIds: List<String>): Result<Boolean>

    /**
     * Returns Unit on success; the use cases only look at whether the result is Result.Success.
     */
    suspend fun sendCourseRequests(courseIds: List<String>, learnerIds: List<String>): Result<Unit>

    /** False when some learner already has a request for the training. */
    suspend fun checkTrainingRequests(trainingId: String, sessionId: String, learnerIds: List<String>): Result<Boolean>

    suspend fun sendTrainingRequests(trainingId: String, sessionId: String, learnerIds: List<String>): Result<Unit>
}
