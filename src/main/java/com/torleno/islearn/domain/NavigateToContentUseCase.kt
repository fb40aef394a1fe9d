/*
 * Turns an item id into a content info screen. Each of the three invoke overloads only chooses how
 * to look the item up, by numeric or string id, and passes that lookup with the course id to open.
 * open tries the lookup, retries it once after a sync, and then navigates.
 */
package com.torleno.islearn.domain

import com.torleno.islearn.corecontent.domain.ISyncContentUseCase
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase.LearningPathNavArgs

/**
 * Opens a content item named from outside the learner's lists (a link in a text, a tapped push,
 * the audio player's notification) on its info page. Which page depends on the item's kind, and
 * only the learner's items tell it: an item the device does not hold yet (assigned since the last
 * sync) is looked for again after a sync. An item the learner does not have opens nothing, as the
 * info pages show the learner's items only; nor does the page scroll to a review or comment, which
 * it has no place for.
 */
class NavigateToContentUseCase(
    private val contentRepository: IContentRepository,
    private val syncContent: ISyncContentUseCase,
    private val contentNavigator: IContentNavigator,
) : INavigateToContentUseCase, INavigateToAudioContentUseCase {

    override suspend fun invoke(
        contentId: Long,
        courseId: Long?,
        learningPathNavArgs: LearningPathNavArgs?,
        isCatalogContent: Boolean,
    ) = open(courseId) { contentRepository.getContentItem(contentId) }

    override suspend fun invoke(
        contentId: String,
        courseId: Long?,
        learningPathNavArgs: LearningPathNavArgs?,
        isCatalogContent: Boolean,
    ) = open(courseId) { contentRepository.getContentItem(contentId) }

    /** The audio item opens inside its course; its learning track is where the course is. */
    override suspend fun invoke(contentId: Long, courseId: Long, learningTrackId: Long) =
        open(courseId) { contentRepository.getContentItem(contentId) }

    /**
     * find is a lambda rather than a value, so open can run the same lookup twice: before the sync
     * and after it.
     */
    private suspend fun open(courseId: Long?, find: suspend () -> ContentItem?) {
        // The sync runs only when the first lookup returns null; if the second lookup is null too,
        // open returns without navigating. A sync that throws ends open with that exception.
        val item = find() ?: syncContent().let { find() } ?: return
        // Only the item's type, id and uid come from the lookup. A missing courseId goes in as
        // -1L: the Long-id invoke called with courseId null opens the page with course -1.
        contentNavigator.openContentInfo(
            type = item.type,
            contentId = item.id,
            contentUid = item.uid,
            courseId = courseId ?: -1L,
            eventUid = null,
            isTargetView = true,
            needCopyTo = false,
        )
    }
}
