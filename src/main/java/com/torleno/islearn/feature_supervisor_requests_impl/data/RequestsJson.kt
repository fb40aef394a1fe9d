/*
 * Gson bodies for the request calls. They cover what is posted to check and send course or
 * training requests, and the answers to a check and to the sent list.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.google.gson.annotations.SerializedName

/**
 * Both are lists, so one body can carry several courses for several learners.
 */
class CourseRequestsJson(
    @SerializedName("course_ids") val courseIds: List<String>,
    @SerializedName("learner_ids") val learnerIds: List<String>,
)

/**
 * Unlike the course body, a training body names exactly one training and one of its sessions.
 */
class TrainingRequestsJson(
    @SerializedName("training_id") val trainingId: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("learner_ids") val learnerIds: List<String>,
)

/** [existing] names the learners who already have a request for one of the items. */
class RequestsCheckJson(
    @SerializedName("existing") val existing: List<String>,
)

/** The supervisor's sent requests, newest first. */
class SentRequestsJson(
    @SerializedName("requests") val requests: List<SentRequestJson>?,
)

/** [type] is `course` or `training`; [status] `pending`, `approved` or `declined`; dates in seconds. */
class SentRequestJson(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("sent_at") val sentAt: Long?,
    @SerializedName("event_date") val eventDate: Long?,
    @SerializedName("learner") val learner: SentRequestLearnerJson?,
)

/**
 * Has no avatar field, so every sent request maps to a Learner with a null avatar.
 */
class SentRequestLearnerJson(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("job_title") val jobTitle: String?,
)
