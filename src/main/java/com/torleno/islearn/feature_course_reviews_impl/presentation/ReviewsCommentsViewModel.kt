/*
 * Holds the reviews screen's state in one StateFlow fed from three sources: the reviews storage,
 * the rating storage and the results of this model's own server calls. init starts watching both
 * storages for the course and triggers a refresh. A refresh's result changes only loading and
 * error, while the reviews themselves arrive through the storage. Dialog, menu and editor changes
 * are plain state updates. Sending, editing and deleting go to the server; a failure is delivered
 * once through a channel, and a success starts a refresh.
 */
package com.torleno.islearn.feature_course_reviews_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.DateMapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_course_reviews_impl.data.CourseRatingStateStorage
import com.torleno.islearn.feature_course_reviews_impl.data.ReviewEntity
import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsStorage
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.DeleteReviewUseCase
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.EditReviewUseCase
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.RefreshCourseReviewsUseCase
import com.torleno.islearn.feature_course_reviews_impl.domain.useCase.review.SendReviewUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A course's reviews for the reviews list: the list shows what the storages hold, so reviews
 * loaded before show at once while the refresh runs, and a failed refresh leaves them shown. The
 * reviews root and its list share it: the root shows the rating dialog, the menu of the learner's
 * own review and the review editor, the list the reviews.
 */
class ReviewsCommentsViewModel @Inject constructor(
    private val refreshCourseReviewsUseCase: RefreshCourseReviewsUseCase,
    private val reviewsStorage: IReviewsStorage,
    private val courseRatingStateStorage: CourseRatingStateStorage,
    private val sendReviewUseCase: SendReviewUseCase,
    private val editReviewUseCase: EditReviewUseCase,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val userProvider: IUserProvider,
    val dateMapper: DateMapper,
) : ViewModel() {

    /**
     * [reviews] is null till the course's reviews are first loaded; [error] is the last refresh's
     * failure; [canAddReview] whether the learner may still write one. [isRating] shows the rating
     * dialog, [menuReview] is the own review whose menu is open, [draft] the review in the editor
     * (an empty id for a new one) and [isSending] whether it is on its way.
     */
    data class State(
        val reviews: List<ReviewEntity>? = null,
        val canAddReview: Boolean = false,
        val isLoading: Boolean = false,
        val error: ApiResult.ErrorType? = null,
        val isRating: Boolean = false,
        val menuReview: ReviewEntity? = null,
        val draft: ReviewEditViewState? = null,
        val isSending: Boolean = false,
    )

    /**
     * Every change goes through update, which retries on concurrent writes, so a field set by one
     * coroutine is not lost to another.
     */
    private val mState = MutableStateFlow(State())
    val state: StateFlow<State> get() = mState

    /**
     * Unlimited, so send never suspends, and failures that arrive while nothing collects are kept
     * until something does.
     */
    private val mFailures = Channel<ApiResult.ErrorType>(Channel.UNLIMITED)

    /** Sending, editing or deleting failed (the server refused it, or couldn't be reached): the screen says so once. */
    val failures: Flow<ApiResult.ErrorType> get() = mFailures.receiveAsFlow()

    /**
     * Null until init runs, and refresh, deleteMenuReview and submit return early until then.
     */
    private var contentId: Long? = null

    /** Only the first call counts: the model outlives the view, which calls it again when recreated. */
    fun init(contentId: Long) {
        if (this.contentId != null) return
        this.contentId = contentId
        viewModelScope.launch {
            // A null entry, before the first load, leaves reviews as they are, so the list stays
            // null rather than empty until data comes.
            reviewsStorage.observe(contentId).collect { entity ->
                if (entity != null) mState.update { it.copy(reviews = entity.reviews) }
            }
        }
        viewModelScope.launch {
            // canAddReview is true only when the course has a saved entry with both canAddReview
            // and isCourseReviewsEnabled set; no entry reads as false.
            courseRatingStateStorage.observe(contentId).collect { data ->
                mState.update { it.copy(canAddReview = data?.canAddReview == true && data.isCourseReviewsEnabled) }
            }
        }
        refresh()
    }

    fun refresh() {
        val id = contentId ?: return
        // Clearing error at the start means a retry hides the old failure while it runs.
        mState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // The result's data is not read here; state takes the reviews from the storage
            // collectors, and the as? cast below clears error on success.
            val result = refreshCourseReviewsUseCase(id)
            mState.update { it.copy(isLoading = false, error = (result as? ApiResult.Error)?.errorType) }
        }
    }

    fun openRating() = mState.update { it.copy(isRating = true) }

    /** The stars rate the course and open the editor, where the rating can still change. */
    fun rate(rating: Int) = mState.update { it.copy(isRating = false, draft = ReviewEditViewState("", rating, "")) }

    /** Only the learner's own review has a menu: others' reviews can be neither edited nor deleted. */
    fun showMenu(review: ReviewEntity) {
        if (review.userUid == userProvider.user.uid) mState.update { it.copy(menuReview = review) }
    }

    /**
     * Closes the rating dialog and the menu together, but leaves an open editor and its draft
     * alone.
     */
    fun dismiss() = mState.update { it.copy(isRating = false, menuReview = null) }

    /**
     * Moves the menu's review into a draft that carries its id, so submit later edits the review
     * instead of sending a new one; with no menu open, the state is returned unchanged.
     */
    fun editMenuReview() = mState.update { state ->
        val review = state.menuReview ?: return@update state
        state.copy(menuReview = null, draft = ReviewEditViewState(review.id, review.rating, review.text))
    }

    fun deleteMenuReview() {
        val id = contentId ?: return
        // Read before the menu is cleared, because clearing it drops the review this call deletes.
        val review = mState.value.menuReview ?: return
        mState.update { it.copy(menuReview = null) }
        viewModelScope.launch { afterChange(deleteReviewUseCase(id, review.id)) }
    }

    /**
     * Also clears isSending, so an editor closed while a send is on its way does not keep a stale
     * isSending.
     */
    fun closeEditor() = mState.update { it.copy(draft = null, isSending = false) }

    /** A draft without an id is a new review, sent; one with an id edits that review. */
    fun submit(rating: Int, text: String) {
        val id = contentId ?: return
        // The rating and text passed in replace the draft's, while the draft's id is kept; with no
        // draft there is no editor, and nothing is sent.
        val draft = mState.value.draft?.copy(rating = rating, text = text) ?: return
        mState.update { it.copy(isSending = true) }
        viewModelScope.launch {
            // For example, after rate(4) the id is empty and a new review is sent; after
            // editMenuReview the id is set and that review is edited.
            val result = if (draft.reviewId.isEmpty()) sendReviewUseCase(id, rating, text) else editReviewUseCase(id, draft)
            // On failure the editor stays open with isSending cleared, so the same draft can be
            // submitted again.
            if (result is ApiResult.Success) closeEditor() else mState.update { it.copy(isSending = false) }
            // Runs for both outcomes: a success reloads the list, and a failure reaches the screen
            // once through failures.
            afterChange(result)
        }
    }

    /** The list is reloaded after a change the server took, so it shows the server's reviews. */
    private suspend fun afterChange(result: ApiResult<*>) = when (result) {
        is ApiResult.Success -> refresh()
        is ApiResult.Error -> mFailures.send(result.errorType)
    }
}
