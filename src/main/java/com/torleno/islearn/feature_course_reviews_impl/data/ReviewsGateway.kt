/*
 * Turns each reviews operation into one HTTP request under the course's reviews path, run through
 * RequestWrapper so the answer comes back as an ApiResult. A read is a GET, a new review or an
 * edit is a POST with a JSON body, and a deletion is a DELETE on the review's own path.
 */
package com.torleno.islearn.feature_course_reviews_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.data.json.CourseReviewsJson
import com.torleno.islearn.feature_course_reviews_impl.data.json.SentReviewJson
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewEditViewState
import org.json.JSONObject
import javax.inject.Inject

/** A course's reviews on the learning server, under `content/{id}/reviews`. */
class ReviewsGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IReviewsGateway {

    /**
     * The answer is parsed into CourseReviewsJson, which toStorageEntity then maps for the
     * storage.
     */
    override suspend fun getCourseReviews(contentId: Long): ApiResult<CourseReviewsJson> =
        requestWrapper { HttpRequest.get(CourseReviewsJson::class.java, user, reviewsPath(contentId)) }

    /**
     * Posts to the list path itself, and the answer carries the course's new average rating.
     */
    override suspend fun sendReview(contentId: Long, text: String, rating: Int): ApiResult<SentReviewJson> =
        requestWrapper { HttpRequest.post(SentReviewJson::class.java, user, reviewsPath(contentId), reviewBody(text, rating)) }

    /**
     * Posts to the review's own path, for example content/42/reviews/abc for review abc of content
     * 42.
     */
    override suspend fun editReview(contentId: Long, draft: ReviewEditViewState): ApiResult<Unit> =
        requestWrapper { HttpRequest.post("${reviewsPath(contentId)}/${draft.reviewId}", reviewBody(draft.text, draft.rating)) }

    override suspend fun deleteReview(contentId: Long, reviewId: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete("${reviewsPath(contentId)}/$reviewId") }

    private fun reviewsPath(contentId: Long) = "content/$contentId/reviews"

    /**
     * For the text Good and rating 4, the body is {"text":"Good","rating":4}.
     */
    private fun reviewBody(text: String, rating: Int) = JSONObject().put("text", text).put("rating", rating)
}
