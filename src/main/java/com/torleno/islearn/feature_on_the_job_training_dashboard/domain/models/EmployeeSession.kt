/*
 * Status declares three values, in the order not started, in progress, finished.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/** One of a learner's training sessions, as their page on the team dashboard lists it. */
data class EmployeeSession(
    val id: String,
    val checklistName: String,
    val status: Status,
) {
    enum class Status { NOT_STARTED, IN_PROGRESS, FINISHED }
}
