package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session

/** The chosen training's sessions; [isCapacityErrorShown] while a session too small was applied. */
data class SessionSelectionState(
    val sessions: List<Session>,
    val selectedSession: Session? = null,
    val isCapacityErrorShown: Boolean = false,
)
