package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/** One on-the-job training session: who is trained, against which checklist, and how far it got. */
data class TrainingSession(
    val id: SessionId,
    val checklist: Checklist,
    val employee: Employee,
    val status: TrainingSessionStatus,
    /** The day it finished (ISO) and its score (0-100), both null until it has. */
    val finishedOn: String?,
    val result: Int?,
    /** The reviewer's feedback on a finished session, each part null when not given. */
    val strengths: String?,
    val developmentZones: String?,
    val commentary: String?,
)
