package com.torleno.islearn.corecontent.domain.progress

/** A learner's progress on one item as the server reports it. */
data class ViewProgress(
    val status: ContentStatus,
    val statusDescription: String?,
    val awardedPercent: Int?,
    val passingPercent: Int?,
    val viewedSlides: Int?,
    val totalSlides: Int?,
    val completedItems: Int?,
    val totalItems: Int?,
)
