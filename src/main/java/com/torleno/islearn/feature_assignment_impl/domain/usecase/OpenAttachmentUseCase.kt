/*
 * Loads the NEW_ATTEMPT attachments of one assignment and course on the IO context and picks the
 * one whose id matches. An absent id and a failing read both end as null, the failure only after
 * it is logged, so a caller cannot tell the two apart.
 */
package com.torleno.islearn.feature_assignment_impl.domain.usecase

import com.torleno.islearn.corecontent.domain.homework.AttachmentLinkType
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader_api.IContentFileRepository
import kotlinx.coroutines.withContext

/**
 * Finds the attachment the learner tapped among those stored for the assignment's attempt, off
 * the main thread since the store is a database. The content file repository is handed in for
 * downloaded files; its contract has no member this step needs yet.
 */
class OpenAttachmentUseCase(
    private val assignmentStorage: ILocalAssignmentStorage,
    @Suppress("UNUSED_PARAMETER") contentFileRepository: IContentFileRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
) {
    /** Null when the attachment is gone or the store could not be read (logged). */
    suspend operator fun invoke(contentId: Long, courseId: Long?, attachmentId: Long): Attachment? =
        withContext(coroutineContextProvider.io) {
            runCatching {
                // NEW_ATTEMPT is the link type AttemptEditorViewModel lists its draft's
                // attachments by. This lookup therefore finds files picked for an unsent attempt,
                // not the attachments of a sent one.
                assignmentStorage.getAttachments(contentId, courseId, AttachmentLinkType.NEW_ATTEMPT)
                    .firstOrNull { it.id == attachmentId }
            }.onFailure(analyticsLogger::log).getOrNull()
        }
}
