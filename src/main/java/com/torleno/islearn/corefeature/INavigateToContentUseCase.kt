/*
 * Offers the same navigation by numeric id or by server uid. Both take an optional course, an
 * optional learning-path focus and a catalog flag, and both suspend, so callers run them in a
 * coroutine.
 */
package com.torleno.islearn.corefeature

/**
 * Opens a content item from outside its course (a push, a link): the item's screen when it can be
 * found, with the course it belongs to when known.
 */
interface INavigateToContentUseCase {

    /**
     * learningPathNavArgs has a default, so a call that leaves it out must pass isCatalogContent
     * by name.
     */
    suspend operator fun invoke(
        contentId: Long,
        courseId: Long?,
        learningPathNavArgs: LearningPathNavArgs? = null,
        isCatalogContent: Boolean,
    )

    /** The same for content the server names by uid. */
    suspend operator fun invoke(
        contentId: String,
        courseId: Long?,
        learningPathNavArgs: LearningPathNavArgs? = null,
        isCatalogContent: Boolean,
    )

    /** What a learning path scrolls to and highlights once it is open. */
    data class LearningPathNavArgs(
        val focusedReviewId: String? = null,
        val focusedCommentId: String? = null,
    )
}
