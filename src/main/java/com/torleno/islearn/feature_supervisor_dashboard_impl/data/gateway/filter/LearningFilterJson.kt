/*
 * Gson shapes for the learning-filter options, each item keyed by uid and titled.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter

import com.google.gson.annotations.SerializedName

/** The contents the team's progress can be filtered by; either list may be absent. */
data class LearningFilterJson(
    @SerializedName("courses") val courses: List<LearningFilterCourseJson>?,
    @SerializedName("trainings") val trainings: List<LearningFilterTrainingJson>?,
)

/**
 * Gson fills fields by reflection, so a missing uid or title can still arrive as null despite the
 * non-null types.
 */
data class LearningFilterCourseJson(
    @SerializedName("uid") val uid: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String?,
)

data class LearningFilterTrainingJson(
    @SerializedName("uid") val uid: String,
    @SerializedName("title") val title: String,
)
