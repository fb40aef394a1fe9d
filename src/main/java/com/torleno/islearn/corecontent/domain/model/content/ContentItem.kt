package com.torleno.islearn.corecontent.domain.model.content

import com.torleno.islearn.corecontent.domain.courses.CourseExpert
import com.torleno.islearn.corecontent.domain.dateRestrictions.DateRestrictions
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.viewAttempts.ViewAttempts
import com.torleno.islearn.coredomain.model.consts.LoadingState

/**
 * A content item the learner has (assigned, enrolled or opened from the catalog), with the
 * details its info screen shows beside what a list row shows.
 */
data class ContentItem(
    override val id: Long,
    override val type: ContentItemType,
    override val title: String,
    override val progress: ViewProgress,
    override val duration: Long,
    override val waitingSync: Boolean,
    override val isProctoringEnabled: Boolean,
    override val loadingPercent: Int,
    val uid: String?,
    val description: String?,
    val thumbnailUrl: String?,
    /** Seconds the learner has spent in the item; null when the server doesn't count it. */
    val timeSpent: Long?,
    val expert: CourseExpert?,
    val dateRestrictions: DateRestrictions,
    val attempts: ViewAttempts,
    val contentSource: String?,
    val isDownloadEnabled: Boolean,
    val loadingState: LoadingState,
    /** Where an item taken online (a link, a quiz) is opened; null for one opened from its files. */
    val contentUrl: String? = null,
) : BaseContentItem()
