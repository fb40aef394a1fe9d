/*
 * One blocking call drives the whole send, files and attempt together, with results given through
 * the listener instead of returned.
 */
package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener

/**
 * Sends an attempt with its files, or the edit of a sent one ([attemptToEditId]); blocks until
 * done and reports to [listener].
 */
interface IUploadAttemptUseCase {
    operator fun invoke(attemptDraft: AttemptDraft, attemptToEditId: Long?, listener: IAttemptUploaderListener)
}
