package com.torleno.islearn.feature_review_app_impl.domain.common

/** What the app remembers of its request to review it. */
data class ReviewAppPreferences(
    /** The user has answered the request, by rating the app or declining; they are not asked again. */
    val isAnswered: Boolean,
)
