/*
 * Pure updates to the session part of TrainingSelectionState, reached through the nullable
 * sessionSelectionState.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState
import javax.inject.Inject

/** The sessions belong to the chosen training; without one there is nothing to change. */
class SessionSelectionStateMapper @Inject constructor() {

    /**
     * With no training chosen, the ?. call yields null, so the session is discarded and no session
     * state appears.
     */
    fun selectSession(state: TrainingSelectionState, session: Session) = state.copy(
        sessionSelectionState = state.sessionSelectionState?.copy(selectedSession = session)
    )

    fun setCapacityError(state: TrainingSelectionState, isShown: Boolean) = state.copy(
        sessionSelectionState = state.sessionSelectionState?.copy(isCapacityErrorShown = isShown)
    )
}
