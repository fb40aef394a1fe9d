/*
 * Decides from the stored preferences whether the review request may be shown.
 */
package com.torleno.islearn.feature_review_app_impl.domain.common

import javax.inject.Inject

/**
 * The check every trigger (a rank, a course, a certificate) ends with: the request is shown only
 * to users who have not answered it yet.
 */
class CanShowReviewAppUseCase @Inject constructor() {

    /**
     * For example, isAnswered = true gives false.
     */
    operator fun invoke(preferences: ReviewAppPreferences): Boolean = !preferences.isAnswered
}
