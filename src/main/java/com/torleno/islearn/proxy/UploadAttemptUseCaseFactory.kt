/*
 * Turns the shared upload dependencies into one upload per call. invoke builds an
 * UploadAttemptUseCase around the draft, the edit id and the listener, runs it at once and returns
 * what that run returns. Nothing is kept between calls.
 */
package com.torleno.islearn.proxy

import com.torleno.islearn.corecontent.domain.file.ILocalFilesStorage
import com.torleno.islearn.corecontent.domain.homework.IHomeworkGateway
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.corecontent.domain.homework.IUploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.homework.UploadAttemptUseCase
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger

/**
 * Builds a new upload for every attempt sent, since an upload keeps the progress and errors of
 * one attempt; the storages, gateway and user are shared.
 */
class UploadAttemptUseCaseFactory(
    private val fileStorage: ILocalFilesStorage,
    private val homeworkStorage: ILocalAssignmentStorage,
    private val homeworkGateway: IHomeworkGateway,
    private val userProvider: IUserProvider,
    private val analyticsLogger: IAnalyticsLogger,
) : IUploadAttemptUseCase {

    /**
     * The trailing call runs the new upload immediately, so callers never hold the
     * UploadAttemptUseCase object, only its result. The edit id is passed on as given, null
     * included, and the listener hears only this attempt.
     */
    override fun invoke(attemptDraft: AttemptDraft, attemptToEditId: Long?, listener: IAttemptUploaderListener) =
        UploadAttemptUseCase(
            attemptDraft = attemptDraft,
            attemptToEditId = attemptToEditId,
            fileStorage = fileStorage,
            homeworkStorage = homeworkStorage,
            homeworkGateway = homeworkGateway,
            userProvider = userProvider,
            listener = listener,
            analyticsLogger = analyticsLogger,
        )()
}
