/*
 * Declares a suspending call that takes the session id and the checklist name, so callers need a
 * coroutine.
 */
package com.torleno.islearn.feature_on_the_job_training_api

/**
 * Opens a training session from outside the feature (a push); the feature picks the screen from
 * the session's state.
 */
interface INavigateToJobTrainingSessionUseCase {

    suspend operator fun invoke(sessionId: String, checklistName: String)
}
