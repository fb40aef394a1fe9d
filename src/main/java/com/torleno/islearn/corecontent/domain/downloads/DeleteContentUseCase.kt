/*
 * Deletes an item's downloaded files on the io context. A successful delete is logged with its
 * source, a thrown error is logged and mapped to UNKNOWN_ERROR, and null means the delete went
 * through.
 */
package com.torleno.islearn.corecontent.domain.downloads

import com.torleno.islearn.corecontent.analytics.ContentDownloadAnalyticsLoggerDelegate
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader_api.IDownloader
import kotlinx.coroutines.withContext

/** Removes a content item's downloaded files; a failure comes back as a [DomainError]. */
class DeleteContentUseCase(
    private val downloadsLogger: ContentDownloadAnalyticsLoggerDelegate,
    private val downloader: IDownloader,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val isKnowledgeBase: Boolean,
    private val analyticsSourcePreparer: AnalyticsSourcePreparer,
    private val analyticsLogger: IAnalyticsLogger,
) {
    suspend operator fun invoke(contentId: Long): DomainError? = withContext(coroutineContextProvider.io) {
        // Catching here keeps the error as a Result, so the chain below can log it and return it
        // as a value.
        runCatching { downloader.delete(contentId) }
            .onSuccess {
                // Reached only after delete returns without throwing, so analytics count only
                // deletions that went through.
                downloadsLogger.logDownloadDeleted(contentId, analyticsSourcePreparer.prepare(isKnowledgeBase))
            }
            .exceptionOrNull()
            ?.let { analyticsLogger.log(it); DomainError.UNKNOWN_ERROR }
    }
}
