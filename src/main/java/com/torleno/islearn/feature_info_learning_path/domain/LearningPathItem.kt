package com.torleno.islearn.feature_info_learning_path.domain

/**
 * A learning path as its structure rows need it: whether its courses may be opened from here
 * (not while the learner is only looking at it in the catalog) and downloaded.
 */
data class LearningPathItem(
    val id: Long,
    val title: String,
    val coursesCanBeOpened: Boolean,
    val canBeDownloaded: Boolean,
)
