package com.torleno.islearn.feature_competency_appraisal_impl.domain.models

/** Where the server renders a report (one session's detail, or two sessions compared). */
data class AppraisalReportUrl(val url: String)
