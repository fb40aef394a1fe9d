/*
 * Gson reads the reviews endpoints' answers into these classes, matching each property to the
 * snake_case key named in its SerializedName.
 */
package com.torleno.islearn.feature_course_reviews_impl.data.json

import com.google.gson.annotations.SerializedName

/**
 * Only reviews is carried into CourseReviewsEntity; the two flags are not kept there.
 */
class CourseReviewsJson(
    @SerializedName("can_add_review") val canAddReview: Boolean,
    @SerializedName("is_course_reviews_enabled") val isCourseReviewsEnabled: Boolean,
    @SerializedName("reviews") val reviews: List<ReviewJson>?,
)

/**
 * One entry of reviews; its id is the one that later edits and deletions of this review use in
 * their path.
 */
class ReviewJson(
    @SerializedName("id") val id: String,
    @SerializedName("user_uid") val userUid: String,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("rating") val rating: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("date") val date: String?,
)

/** The server's answer to a new review: the course's average rating with it counted. */
class SentReviewJson(
    @SerializedName("average_rating") val averageRating: Float,
)
