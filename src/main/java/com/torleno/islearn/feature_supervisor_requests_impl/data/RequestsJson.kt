package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.google.gson.annotations.SerializedName

class CourseRequestsJson(
    @SerializedName("course_ids") val courseIds: List<String>,
    @SerializedName("learner_ids") val learnerIds: List<String>,
)

class TrainingRequestsJson(
    @SerializedName("training_id") val trainingId: String,
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("learner_ids") val learnerIds: List<String>,
)

/** [existing] names the learners who already have a request for one of the items. */
class RequestsCheckJson(
    @SerializedName("existing") val existing: List<String>,
)
