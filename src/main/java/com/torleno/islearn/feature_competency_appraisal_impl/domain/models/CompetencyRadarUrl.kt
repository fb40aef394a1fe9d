package com.torleno.islearn.feature_competency_appraisal_impl.domain.models

/** Where the server draws the competency radar of one session, shown in a web view. */
data class CompetencyRadarUrl(val url: String)
