/*
 * Sends an edited review, passed as the whole edit-screen view state, to the reviews gateway and
 * reports only success or the gateway's error.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewEditViewState
import javax.inject.Inject

class EditReviewUseCase @Inject constructor(
    private val gateway: IReviewsGateway
) {
    suspend operator fun invoke(contentId: Long, draft: ReviewEditViewState): ApiResult<Unit> {
        // The draft goes to the gateway as is, and any success payload is replaced by Unit.
        return when (val result = gateway.editReview(contentId, draft)) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Error -> result
        }
    }
}
