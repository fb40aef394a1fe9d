/*
 * Describes the team answer and the team request as Gson maps them from and to the server's JSON.
 * The answer nests departments recursively, each holding learners, and names supervisors by id in
 * separate lists. SupervisorDashboardGateway builds the request from the filter and the period.
 * Most lists in the answer are nullable, so a missing key reads as null rather than as an empty
 * list.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.TrainingInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.CourseJson

/** The team dashboard as the learning server answers it: the supervised department tree and the supervisors it names. */
data class DashboardJson(
    @SerializedName("departments") val departments: List<DashboardDepartmentJson>?,
    @SerializedName("supervisors") val supervisors: List<DashboardSupervisorJson>?,
)

/**
 * A department in the answer, nesting more departments of the same type. Its supervisor id lists
 * are plain strings here, and each list may be null.
 */
data class DashboardDepartmentJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("linear_supervisor_ids") val linearSupervisorIds: List<String>?,
    @SerializedName("functional_supervisor_ids") val functionalSupervisorIds: List<String>?,
    @SerializedName("departments") val departments: List<DashboardDepartmentJson>?,
    @SerializedName("learners") val learners: List<DashboardLearnerJson>?,
)

/** A learner with their figures for the period; under a learning filter, their state in the filtered course or training. */
data class DashboardLearnerJson(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("job_title") val jobTitle: String?,
    @SerializedName("statistic") val statistic: LearnerStatisticJson?,
    @SerializedName("course") val course: CourseJson?,
    @SerializedName("training") val training: TrainingInfoJson?,
)

/**
 * Counts for one learner in the requested period. notVisitInPeriod is a flag, not a count like the
 * fields around it.
 */
data class LearnerStatisticJson(
    @SerializedName("completed") val completed: Int,
    @SerializedName("not_started") val notStarted: Int,
    @SerializedName("in_progress") val inProgress: Int,
    @SerializedName("not_passed") val notPassed: Int,
    @SerializedName("overdue") val overdue: Int,
    @SerializedName("expired_certificates") val expiredCertificates: Int,
    @SerializedName("expiring_certificates") val expiringCertificates: Int,
    @SerializedName("not_visit_in_period") val notVisitInPeriod: Boolean,
)

/** What the team is asked for: the period's dates, the enrollment kind, the subordination and the learning filter's content, if any. */
data class DashboardRequestJson(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("enrollment_type") val enrollmentType: String,
    @SerializedName("subordination") val subordination: String,
    @SerializedName("course_id") val courseId: String?,
    @SerializedName("training_id") val trainingId: String?,
)
