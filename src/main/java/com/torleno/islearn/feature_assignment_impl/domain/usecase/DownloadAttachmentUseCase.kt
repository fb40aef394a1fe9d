/*
 * Runs the downloader for a content id on the IO context and reduces the outcome to a Boolean.
 * runCatching catches any exception from download, hands it to the analytics logger and turns it
 * into false, so callers never see it thrown.
 */
package com.torleno.islearn.feature_assignment_impl.domain.usecase

import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader_api.IDownloader

/**
 * Brings an assignment's files to the device, its attempts' attachments among them, so they open
 * offline. The storage is handed in for the attachments' own records; its contract has no member
 * this step needs yet.
 */
class DownloadAttachmentUseCase(
    @Suppress("UNUSED_PARAMETER") assignmentStorage: ILocalAssignmentStorage,
    private val downloader: IDownloader,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
) {
    /** False when the download could not be queued; the failure is logged. */
    suspend operator fun invoke(contentId: Long): Boolean = kotlinx.coroutines.withContext(coroutineContextProvider.io) {
        // True only when download returned without throwing; its return value is ignored.
        runCatching { downloader.download(contentId) }
            .onFailure(analyticsLogger::log)
            .isSuccess
    }
}
