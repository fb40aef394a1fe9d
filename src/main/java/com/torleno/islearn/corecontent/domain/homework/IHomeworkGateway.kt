/*
 * Server calls of the assignment flow. An attachment is created, its file is uploaded to a url
 * with progress sent to a listener, and the attempt is then added or, given an attempt id, edited.
 */
package com.torleno.islearn.corecontent.domain.homework

import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.homework.AddAttemptResult
import com.torleno.islearn.corecontent.repository.homework.CreateAttachmentResult
import com.torleno.islearn.coreremote.api.IUploadAttachmentListener
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import java.io.File

/**
 * The learning server's assignment calls. They block and throw a DomainException when the
 * server can't be reached, so they run off the main thread.
 */
interface IHomeworkGateway {
    fun createAttachment(user: LearnUser, attachment: Attachment): CreateAttachmentResult

    /**
     * Reports progress through the listener rather than through a return value.
     */
    fun uploadAttachment(user: LearnUser, file: File, url: String, listener: IUploadAttachmentListener)

    fun addAttempt(user: LearnUser, attemptDraft: AttemptDraft): AddAttemptResult

    /**
     * Takes the same draft as addAttempt, applied to the sent attempt attemptId.
     */
    fun editAttempt(user: LearnUser, attemptDraft: AttemptDraft, attemptId: Long): AddAttemptResult
}
