/*
 * Contract for reading and updating the stored review answer.
 */
package com.torleno.islearn.feature_review_app_impl.domain.common

/** Kept across restarts, so a user who has answered the review request is not asked again. */
interface IReviewAppPreferenceStore {

    /**
     * Suspends, so callers read it from a coroutine.
     */
    suspend fun getPreferences(): ReviewAppPreferences

    /** The user rated the app or declined to. */
    suspend fun setAnswered()
}
