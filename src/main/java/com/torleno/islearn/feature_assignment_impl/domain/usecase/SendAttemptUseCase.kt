/*
 * Wraps IUploadAttemptUseCase. The caller's listener is passed on behind a delegate that forwards
 * every callback unchanged except afterAttemptSent; there the sent attempt is stored first and the
 * caller is told after. The whole call runs on the IO context, and invoke returns whatever the
 * upload returns.
 */
package com.torleno.islearn.feature_assignment_impl.domain.usecase

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.enrollmentProperties.ILocalEnrollmentPropertiesStorage
import com.torleno.islearn.corecontent.domain.homework.ILocalAttemptDraftStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import kotlinx.coroutines.withContext

/**
 * Sends the attempt the learner wrote, or the edit of a sent one, from the attempt editor: the
 * upload blocks on the network and its files, so it runs on the IO context and the editor's
 * coroutine only waits for it. The upload reports its progress and outcome to the listener.
 *
 * The attempt the server took is kept in the draft store, with the draft's files, before the
 * listener hears of it, so the assignment's attempts list it by then. The content and enrollment
 * stores are handed in by the feature's factory; neither contract has a member this step needs
 * yet, and the upload logs its own failures.
 */
class SendAttemptUseCase(
    contentRepository: IContentRepository,
    enrollmentPropertiesStorage: ILocalEnrollmentPropertiesStorage,
    private val attemptDraftStorage: ILocalAttemptDraftStorage,
    private val uploadAttemptUseCase: IUploadAttemptUseCase,
    analyticsLogger: IAnalyticsLogger,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    suspend operator fun invoke(
        attemptDraft: AttemptDraft,
        attemptToEditId: Long?,
        listener: IAttemptUploaderListener,
    ) = withContext(coroutineContextProvider.io) {
        // Kotlin class delegation: every listener member not overridden below, such as the
        // progress and error reports, goes straight to the caller's listener.
        uploadAttemptUseCase(attemptDraft, attemptToEditId, object : IAttemptUploaderListener by listener {
            override fun afterAttemptSent(attempt: Attempt?, sentWithErrors: Boolean) {
                // A null attempt is not stored but is still forwarded, together with its
                // sentWithErrors flag.
                attempt?.let(attemptDraftStorage::saveSentAttempt)
                // This runs on whatever thread the upload calls back on; the editor's listener
                // moves its own work to the main thread.
                listener.afterAttemptSent(attempt, sentWithErrors)
            }
        })
    }
}
