package com.torleno.islearn.corecontent.domain.courses

import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.training.Training

/**
 * A chapter of a learning path: its entries name the path's courses by content id, or hold a
 * training, which is not one of the learner's items.
 */
data class LearningPathChapter(val title: String, val entries: List<Entry>) {

    /** [lpStatus] is the status the path counts for the course; [isAvailable] false while it is locked. */
    data class Entry(
        val id: Long,
        val contentId: Long,
        val title: String,
        val description: String?,
        val lpStatus: ContentStatus,
        val isAvailable: Boolean,
        val training: Training? = null,
    )
}
