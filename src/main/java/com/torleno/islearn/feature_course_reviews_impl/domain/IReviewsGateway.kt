/*
 * ReviewsGateway implements these calls over HTTP, and each returns an ApiResult, so a failure
 * comes back as a value to branch on.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.data.json.CourseReviewsJson
import com.torleno.islearn.feature_course_reviews_impl.data.json.SentReviewJson
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewEditViewState

/** The course review endpoints of the learning server. */
interface IReviewsGateway {

    suspend fun getCourseReviews(contentId: Long): ApiResult<CourseReviewsJson>

    /**
     * A success carries the course's new average rating.
     */
    suspend fun sendReview(contentId: Long, text: String, rating: Int): ApiResult<SentReviewJson>

    /**
     * Sends the draft's reviewId, rating and text as they stand.
     */
    suspend fun editReview(contentId: Long, draft: ReviewEditViewState): ApiResult<Unit>

    suspend fun deleteReview(contentId: Long, reviewId: String): ApiResult<Unit>
}
