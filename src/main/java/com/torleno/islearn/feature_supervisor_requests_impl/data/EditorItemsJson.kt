/*
 * Gson shapes of the server's answers for the request editor: the subordinate tree, course
 * categories with their courses, and trainings with their sessions and seat capacity. Every field
 * is nullable, because Gson can leave a missing key null. JsonDataMapper drops entries that have
 * no id and fills in missing text.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.google.gson.annotations.SerializedName

/** The asking supervisor's learners, by department. */
class SubordinatesJson(
    @SerializedName("departments") val departments: List<SubordinateDepartmentJson>?,
)

/**
 * Departments nest. Each one may hold learners and further departments to any depth, and
 * mapDepartment walks them recursively.
 */
class SubordinateDepartmentJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("learners") val learners: List<LearnerJson>?,
    @SerializedName("departments") val departments: List<SubordinateDepartmentJson>?,
)

class LearnerJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("job_title") val jobTitle: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
)

class CourseCategoriesJson(
    @SerializedName("categories") val categories: List<CourseCategoryJson>?,
)

class CourseCategoryJson(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("courses") val courses: List<CourseJson>?,
)

/**
 * Carries both a string id and a numeric legacy_id. The mapper keeps both, and legacyId may stay
 * null.
 */
class CourseJson(
    @SerializedName("id") val id: String?,
    @SerializedName("legacy_id") val legacyId: Long?,
    @SerializedName("title") val title: String?,
)

class TrainingsJson(
    @SerializedName("trainings") val trainings: List<TrainingJson>?,
)

class TrainingJson(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("sessions") val sessions: List<SessionJson>?,
)

/** [startDate] in seconds since the epoch. */
class SessionJson(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("start_date") val startDate: Long?,
    @SerializedName("capacity") val capacity: CapacityJson?,
)

/**
 * Seat counts of a session. Either count may be absent, and it stays null in the domain Capacity.
 */
class CapacityJson(
    @SerializedName("total") val total: Int?,
    @SerializedName("available") val available: Int?,
)
