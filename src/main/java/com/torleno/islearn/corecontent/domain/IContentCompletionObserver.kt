/*
 * Two ends of one stream: onContentCompleted is the sending side, and completedContentIds is the
 * side screens collect.
 */
package com.torleno.islearn.corecontent.domain

import kotlinx.coroutines.flow.Flow

/**
 * Passes on that a content item was completed, so a screen that shows the item (such as a
 * course's info) can refresh when the player or viewer that completed it closes.
 */
interface IContentCompletionObserver {
    val completedContentIds: Flow<Long>

    fun onContentCompleted(contentId: Long)
}
