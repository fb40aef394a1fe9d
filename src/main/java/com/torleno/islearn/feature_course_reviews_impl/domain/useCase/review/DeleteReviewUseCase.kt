/*
 * Asks the reviews gateway to delete one review of a content item and reports only success or the
 * gateway's error.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway
import javax.inject.Inject

class DeleteReviewUseCase @Inject constructor(
    private val gateway: IReviewsGateway
) {
    suspend operator fun invoke(contentId: Long, reviewId: String): ApiResult<Unit> {
        // Any success payload is dropped for Unit; an Error is returned as the same object.
        return when (val result = gateway.deleteReview(contentId, reviewId)) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
        }
    }
}
