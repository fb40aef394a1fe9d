/*
 * Implements the public session-opening entry point. It loads the session summary, which also
 * caches the session, then routes: finished sessions open the report, other statuses open session
 * info, and any error opens the session list.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionResult
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSessionStatus
import com.torleno.islearn.feature_on_the_job_training_impl.navigation.IOnTheJobTrainingNavigator

import javax.inject.Inject

internal class NavigateToJobTrainingSessionUseCase @Inject constructor(
    private val navigator: IOnTheJobTrainingNavigator,
    private val getSessionSummary: GetSessionSummaryUseCase,
) : INavigateToJobTrainingSessionUseCase {
    override suspend operator fun invoke(sessionId: String, checklistName: String) {
        // The raw string is wrapped as a SessionId for the summary lookup.
        when (val result = getSessionSummary(SessionId(sessionId))) {
            is GetSessionResult.Success -> {
                // Any status that is not Finished goes to the info screen, marked
                // FromScreen.UNKNOWN.
                if (result.data.session.status is TrainingSessionStatus.Finished)
                    navigator.openSessionReport(SessionId(sessionId), checklistName)
                else
                    navigator.openSessionInfo(sessionId, FromScreen.UNKNOWN)
            }

            is GetSessionResult.Error -> {
                // Either error, including a failed finished-sessions lookup, falls back to the
                // list.
                navigator.openSessionList()
            }
        }

    }


}
