/*
 * The callbacks through which one attempt upload reports, from progress to its outcome.
 */
package com.torleno.islearn.corecontent.repository.homework

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.homework.SentAttemptCode
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.coredomain.model.consts.DomainError

/** Told how an attempt upload goes, so a screen can show progress and the outcome. */
interface IAttemptUploaderListener {
    fun showProgress(progressData: LoadingProgressData)

    fun afterAttemptSent(attempt: Attempt?, sentWithErrors: Boolean)

    /**
     * There are two error paths: a code the server answered with, or a failure carried as a
     * DomainError.
     */
    fun showAttemptResultError(code: SentAttemptCode)

    fun showExceptionError(error: DomainError)
}
