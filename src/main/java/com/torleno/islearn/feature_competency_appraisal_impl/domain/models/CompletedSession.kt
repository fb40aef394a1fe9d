package com.torleno.islearn.feature_competency_appraisal_impl.domain.models

/** An appraisal session the employee has finished, offered for the reports and comparisons. */
data class CompletedSession(
    val id: SessionId,
    val title: String,
)
