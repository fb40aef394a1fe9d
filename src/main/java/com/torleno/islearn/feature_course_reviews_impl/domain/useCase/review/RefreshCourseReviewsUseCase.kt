/*
 * Reloads a content item's reviews from the gateway and, on success, makes two writes: the
 * converted review list to the reviews storage, then a rating-state record to the course rating
 * storage. Callers get only success or the gateway's error, and nothing is stored on error.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_course_reviews_impl.data.CourseRatingStateStorage
import com.torleno.islearn.feature_course_reviews_impl.data.toStorageEntity
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsGateway
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsStorage
import javax.inject.Inject

class RefreshCourseReviewsUseCase @Inject constructor(
    private val gateway: IReviewsGateway,
    private val storage: IReviewsStorage,
    private val userProvider: IUserProvider,
    private val courseReviewAvailabilityStorage: CourseRatingStateStorage
) {
    suspend operator fun invoke(contentId: Long): ApiResult<Unit> {
        return when (val result = gateway.getCourseReviews(contentId)) {
            is ApiResult.Success -> {
                val reviewsEntity = result.data.toStorageEntity(contentId)
                storage.save(reviewsEntity)
                // The current user's own rating is only looked up when no further review can be added
                val userRating = if (!result.data.canAddReview) reviewsEntity.reviews.firstOrNull { it.userUid == userProvider.user.uid }?.rating ?: 0 else 0
                // The record holds the content id, both flags from the response, the user rating
                // and null. For example, with canAddReview false and the user's own review rated
                // 4, the stored rating is 4. If no review matches the user's uid, or canAddReview
                // is true, it is 0.
                val reviewDataToStore = CourseRatingStateStorage.ReviewsData(
                    contentId,
                    result.data.canAddReview,
                    result.data.isCourseReviewsEnabled,
                    userRating,
                    null
                )
                // This runs only after the review list is saved, so both stores are written from
                // the same successful response.
                courseReviewAvailabilityStorage.save(reviewDataToStore)
                ApiResult.Success(Unit)
            }

            is ApiResult.Error -> result
        }

    }

}
