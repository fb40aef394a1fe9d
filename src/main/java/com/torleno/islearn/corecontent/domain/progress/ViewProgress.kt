package com.torleno.islearn.corecontent.domain.progress

/**
 * A learner's progress on one item as the server reports it. [progressValue] of [progressMax]
 * is how far an item in progress has got (slides, pages or percent, by item type).
 */
data class ViewProgress(
    val status: ContentStatus,
    val statusDescription: String?,
    val awardedPercent: Int?,
    val passingPercent: Int?,
    val progressValue: Float?,
    val progressMax: Int?,
)
