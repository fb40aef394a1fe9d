/*
 * Gates the review-app prompt after a rank view: only ranks 1 to 3 go on to load stored
 * preferences and run the shared review check.
 */
package com.torleno.islearn.feature_review_app_impl.domain.rank

import com.torleno.islearn.feature_review_app_impl.domain.common.CanShowReviewAppUseCase
import com.torleno.islearn.feature_review_app_impl.domain.common.IReviewAppPreferenceStore

class CanShowAfterViewRankUseCase(
    private val reviewAppPreferenceStore: IReviewAppPreferenceStore,
    private val canShowReviewApp: CanShowReviewAppUseCase,
) {

    suspend operator fun invoke(userRank: Int): Boolean {
        if (userRank !in RANGE_POSITIONS_TO_SHOW) {
            return false
        }

        val preferences = reviewAppPreferenceStore.getPreferences()
        return canShowReviewApp(preferences)
    }

    companion object {
        /**
         * The range is inclusive, so rank 3 qualifies, while 0 or 4 returns false without reading
         * preferences.
         */
        private val RANGE_POSITIONS_TO_SHOW = 1..3
    }

}
