/*
 * Models the entries of a course or track structure as a sealed hierarchy, so a when over
 * CourseItem must cover every kind. ChapterItem wraps the learner's item together with the track's
 * own status, availability and download state.
 */
package com.torleno.islearn.corecontent.domain.courses

import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.coredomain.model.consts.LoadingState

/** An entry of a course's or learning track's structure. */
sealed class CourseItem {
    abstract val id: Long

    /**
     * An item inside a chapter. [lpStatus] is the status the learning track gives the item, which
     * may differ from the item's own progress status.
     */
    data class ChapterItem(
        override val id: Long,
        val title: String,
        val description: String?,
        val userContentItem: BaseContentItem,
        val lpStatus: ContentStatus,
        val isAvailable: Boolean,
        val downloadable: Boolean,
        val loadingState: LoadingState,
    ) : CourseItem()
}
