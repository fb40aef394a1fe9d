/*
 * Describes a registered session's state and the learner's attendance mark; the dates stay the
 * strings received and are not parsed here.
 */
package com.torleno.islearn.corecontent.domain.training

/** The session of a training the learner is registered for. */
data class Session(
    val status: Status,
    val result: Result,
    val startDate: String?,
    val endDate: String?,
    /** How many days the session meets on. */
    val meetingCount: Int,
) {
    enum class Status { CREATED, RUNNING, ENDED }

    /** Whether the instructor marked the learner as present; NO_RESULT until marked. */
    enum class Result { NO_RESULT, ATTENDED, NOT_ATTENDED }
}
