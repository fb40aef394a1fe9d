/*
 * Declares the screens the training feature can open, so its view models and executor navigate
 * without knowing about fragments.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import com.torleno.islearn.feature_on_the_job_training_api.FromScreen
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId

/** The feature's screens, opened by its use cases and stores. */
interface IOnTheJobTrainingNavigator {

    fun openSessionReport(sessionId: SessionId, checklistName: String)

    /**
     * Takes the id as a plain string, plus the screen it was opened from; the creation executor
     * passes FromScreen.UNKNOWN.
     */
    fun openSessionInfo(sessionId: String, fromScreen: FromScreen)

    fun openSessionList()

    /** The session's edit, or a new session like it when [isRepeat]. */
    fun openSessionEdit(sessionId: SessionId, isRepeat: Boolean)

    /** The session's page on the server, where its review is filled in. */
    fun openSessionView(sessionId: SessionId, url: String)
}
