/*
 * Gson shapes for one learner's detail page: the record nests custom fields, courses, trainings, a
 * supervisor and a co-supervisor, and a leave status, each nullable so an absent key yields null
 * rather than a parse failure. Dates stay raw strings here; course status reuses ContentStatusJson
 * and leave status uses the account feature's UserLeaveStatusJson.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.ContentStatusJson

/** One team member's details and content as the dashboard server sends them. */
data class LearnerInfoJson(
    @SerializedName("department_name") val departmentName: String?,
    @SerializedName("last_login_date") val lastLoginDate: String?,
    @SerializedName("fields") val fields: List<UserFieldJson>?,
    @SerializedName("courses") val courses: List<CourseJson>?,
    @SerializedName("trainings") val trainings: List<TrainingsJson>?,
    @SerializedName("supervisor") val supervisor: SupervisorJson?,
    @SerializedName("co_supervisor") val coSupervisor: SupervisorJson?,
    @SerializedName("leave_status") val leaveStatus: UserLeaveStatusJson?,
)

/**
 * Only an id and a name, shared by the supervisor and co_supervisor keys.
 */
data class SupervisorJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)

/**
 * A custom profile field whose value and type arrive as plain strings, unparsed.
 */
data class UserFieldJson(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("type") val type: String,
)

/**
 * progress and lockAfterDueDate are non-nullable primitives, so if the server omits them Gson
 * leaves 0.0 and false.
 */
data class CourseJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String?,
    @SerializedName("enrollment_type") val enrollmentType: String?,
    @SerializedName("progress") val progress: Double,
    @SerializedName("status") val status: ContentStatusJson?,
    @SerializedName("status_description") val statusDescription: String?,
    @SerializedName("lock_after_due_date") val lockAfterDueDate: Boolean,
    @SerializedName("due_date") val dueDate: String?,
    @SerializedName("completion_date") val completionDate: String?,
    @SerializedName("enrollment_date") val enrollmentDate: String?,
)

/**
 * Unlike most fields here, enrollmentId is typed non-null, tying each training row to its
 * enrollment.
 */
data class TrainingsJson(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("enrollment_type") val enrollmentType: String?,
    @SerializedName("enrollment_id") val enrollmentId: String,
)
