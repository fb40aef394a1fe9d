/*
 * Turns rank views into review requests and records answers, each in a coroutine launched in the
 * given scope.
 */
package com.torleno.islearn.feature_review_app_impl.presentation

import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.feature_review_app_impl.domain.common.IReviewAppPreferenceStore
import com.torleno.islearn.feature_review_app_impl.domain.rank.CanShowAfterViewRankUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * One for the process, as the moments that call for a review come from several screens; a request
 * made while no screen collects is dropped, as there is nobody to ask.
 */
class ReviewAppViewModel(
    private val canShowAfterViewRank: CanShowAfterViewRankUseCase,
    private val reviewAppPreferenceStore: IReviewAppPreferenceStore,
    private val scope: CoroutineScope,
) : IReviewAppViewModel {

    /**
     * No replay, so a late collector never sees an earlier request. The one buffer slot lets emit
     * hand a request to a slow collector without suspending.
     */
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Exposed as a plain Flow, so screens can only collect.
     */
    override val reviewRequests: Flow<Unit> = requests

    override fun onRankViewed(userRank: Int) {
        scope.launch {
            // Emits only when the rank check allows it.
            if (canShowAfterViewRank(userRank)) requests.emit(Unit)
        }
    }

    /**
     * The user rated the app or declined: they are not asked again. Kept in the process's scope, as
     * the request's screen closes at once.
     */
    fun onAnswered() {
        scope.launch { reviewAppPreferenceStore.setAnswered() }
    }
}
