/*
 * Describes a learner's learning track as Gson reads it: the track's status and dates, its stages
 * with their courses, and a summary of course counts. Statuses and enrolment types arrive as
 * nullable enums, while every date stays an unparsed string for the mapper to read.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.ContentStatusJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.EnrollmentTypeJson

/**
 * status and enrollmentType are null when the server leaves them out or sends a value the enums
 * don't list.
 */
data class LearningTrackInfoJson(
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: ContentStatusJson?,
    @SerializedName("status_description") val statusDescription: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("enrollment_date") val enrollmentDate: String?,
    @SerializedName("enrollment_type") val enrollmentType: EnrollmentTypeJson?,
    @SerializedName("stages") val stages: List<LearningTrackStagesJson>,
    @SerializedName("progress") val progress: LearningTrackProgressJson,
)

/**
 * Course counts for the track as the server gives them; nothing here works them out from the
 * stages.
 */
data class LearningTrackProgressJson(
    @SerializedName("completed_course_count") val completedCourseCount: Int,
    @SerializedName("total_course_count") val totalCourseCount: Int,
    @SerializedName("overdue_course_count") val overdueCourseCount: Int,
)

data class LearningTrackStagesJson(
    @SerializedName("title") val title: String,
    @SerializedName("is_builtin") val isBuiltin: Boolean,
    @SerializedName("courses") val courses: List<LearningTrackCoursesJson>,
)

/**
 * A course inside a stage, with its own status, dates and availability flag. Its dates are
 * strings, like the track's.
 */
data class LearningTrackCoursesJson(
    @SerializedName("uid") val uid: String,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: ContentStatusJson?,
    @SerializedName("status_description") val statusDescription: String?,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("access_date") val accessDate: String?,
    @SerializedName("enrollment_date") val enrollmentDate: String?,
    @SerializedName("completion_date") val completionDate: String?,
    @SerializedName("available") val available: Boolean,
)
