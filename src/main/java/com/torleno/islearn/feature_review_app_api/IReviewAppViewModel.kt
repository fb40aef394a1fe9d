package com.torleno.islearn.feature_review_app_api

import kotlinx.coroutines.flow.Flow

/**
 * Decides when the app review request is shown.
 */
interface IReviewAppViewModel {

    /** Emits each time the request is due; the screen showing it collects while it is shown. */
    val reviewRequests: Flow<Unit>

    /** The user has just seen their place [userRank] in a leaderboard. */
    fun onRankViewed(userRank: Int)
}
