package com.torleno.islearn.feature_course_reviews_impl.presentation

/** The learner's review while they edit it: it goes to the server as it stands. */
data class ReviewEditViewState(
    val reviewId: String,
    val rating: Int,
    val text: String,
)
