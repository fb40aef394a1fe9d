/*
 * Describes a chapter row's subtitle in three forms, each carrying the item's ContentItemType. It
 * can be the type alone, the type with a duration in seconds, or the type with a status text and
 * that text's colour resource.
 */
package com.torleno.islearn.feature_info_learning_path.presentation

import androidx.annotation.ColorRes
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/** The line under a chapter row's title: the item's kind, with its duration or its status. */
sealed class SubtitleViewState {
    abstract val type: ContentItemType

    data class Type(override val type: ContentItemType) : SubtitleViewState()

    /** [duration] in seconds. */
    data class TypeWithDuration(override val type: ContentItemType, val duration: Long) : SubtitleViewState()

    data class TypeWithDescription(
        override val type: ContentItemType,
        val description: String,
        @ColorRes val descriptionColor: Int,
    ) : SubtitleViewState()
}
