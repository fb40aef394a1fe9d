/*
 * One-shot events of the editor. ShowAttemptError carries the upload's SentAttemptCode and
 * ShowError a DomainError, and each is sent only after isSending has been cleared.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor

import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.coredomain.model.consts.DomainError

/** What the editor tells the learner once: why the attempt was not sent. */
sealed class AttemptEditorEvent {
    data class ShowAttemptError(val code: SentAttemptCode) : AttemptEditorEvent()
    data class ShowError(val error: DomainError) : AttemptEditorEvent()
}
