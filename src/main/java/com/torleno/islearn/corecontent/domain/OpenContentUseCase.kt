/*
 * Runs the sync and then the item lookup, in that order, on the io context, and returns both
 * outcomes together.
 */
package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.withContext

/**
 * Opening an item's screen brings the learner's content in step with the server first, so the
 * screen shows the item as it is now; offline, the device's copy is shown and the error told.
 */
class OpenContentUseCase(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val syncContentUseCase: ISyncContentUseCase,
    private val contentRepository: IContentRepository,
) {
    suspend operator fun invoke(contentId: Long): Result = withContext(coroutineContextProvider.io) {
        val error = syncContentUseCase()
        // The lookup runs even when the sync fails. Offline, the result is the stored item with
        // the error. An id the learner lacks gives a null item, with a null error if the sync went
        // through.
        Result(contentRepository.getContentItem(contentId), error)
    }

    /** The item, null when the learner has none such; [error] says why the sync failed, if it did. */
    data class Result(val item: ContentItem?, val error: DomainError?)
}
