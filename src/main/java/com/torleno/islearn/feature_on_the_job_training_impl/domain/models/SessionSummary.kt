package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/**
 * A session with the employee's finished sessions on the same checklist, so its screen can show
 * the earlier results beside it.
 */
data class SessionSummary(
    val session: TrainingSession,
    val sessions: List<TrainingSession>,
)
