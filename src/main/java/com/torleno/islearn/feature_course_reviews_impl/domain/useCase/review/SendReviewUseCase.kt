/*
 * Posts a new rating and text for a content item and returns the average rating from the gateway's
 * response, or the gateway's error unchanged.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway
import javax.inject.Inject

class SendReviewUseCase @Inject constructor(
    private val gateway: IReviewsGateway
) {
    suspend operator fun invoke(
        contentId: Long,
        rating: Int,
        text: String
    ): ApiResult<Float> {
        // The gateway takes text before rating, the reverse of this method's parameter order.
        return when (val result = gateway.sendReview(contentId, text, rating)) {
            is ApiResult.Success -> ApiResult.Success(result.data.averageRating)
            is ApiResult.Error -> result
        }
    }
}
