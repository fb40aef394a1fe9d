package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content

import com.google.gson.annotations.SerializedName

/** A learner's training session as the dashboard server sends it. */
data class TrainingInfoJson(
    @SerializedName("result") val result: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("enrollment_type") val enrollmentType: String?,
    @SerializedName("session_title") val sessionTitle: String,
    @SerializedName("parent_title") val parentTitle: String,
)
