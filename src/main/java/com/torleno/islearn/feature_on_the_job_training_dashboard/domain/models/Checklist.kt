package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/** A checklist sessions of the team were held by; the dashboard can be narrowed to some of them. */
data class Checklist(
    val id: String,
    val title: String,
)
