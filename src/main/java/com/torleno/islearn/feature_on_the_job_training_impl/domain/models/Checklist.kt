package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/** The list of criteria a session is assessed against. */
data class Checklist(
    val id: ChecklistId,
    val name: String,
)
