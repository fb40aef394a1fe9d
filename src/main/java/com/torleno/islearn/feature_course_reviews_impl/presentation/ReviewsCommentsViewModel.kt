package com.torleno.islearn.feature_course_reviews_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.data.CourseRatingStateStorage
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewEntity
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsStorage
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.RefreshCourseReviewsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A course's reviews for the reviews list: the list shows what the storages hold, so reviews
 * loaded before show at once while the refresh runs, and a failed refresh leaves them shown.
 */
class ReviewsCommentsViewModel @Inject constructor(
    private val refreshCourseReviewsUseCase: RefreshCourseReviewsUseCase,
    private val reviewsStorage: IReviewsStorage,
    private val courseRatingStateStorage: CourseRatingStateStorage,
) : ViewModel() {

    /**
     * [reviews] is null till the course's reviews are first loaded; [error] is the last refresh's
     * failure; [canAddReview] whether the learner may still write one.
     */
    data class State(
        val reviews: List<ReviewEntity>? = null,
        val canAddReview: Boolean = false,
        val isLoading: Boolean = false,
        val error: ApiResult.ErrorType? = null,
    )

    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    private var contentId: Long? = null

    /** Only the first call counts: the model outlives the view, which calls it again when recreated. */
    fun init(contentId: Long) {
        if (this.contentId != null) return
        this.contentId = contentId
        viewModelScope.launch {
            reviewsStorage.observe(contentId).collect { entity ->
                if (entity != null) mState.update { it.copy(reviews = entity.reviews) }
            }
        }
        viewModelScope.launch {
            courseRatingStateStorage.observe(contentId).collect { data ->
                mState.update { it.copy(canAddReview = data?.canAddReview == true && data.isCourseReviewsEnabled) }
            }
        }
        refresh()
    }

    fun refresh() {
        val id = contentId ?: return
        mState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            val result = refreshCourseReviewsUseCase(id)
            mState.update { it.copy(isLoading = false, error = (result as? ApiResult.Error)?.errorType) }
        }
    }
}
