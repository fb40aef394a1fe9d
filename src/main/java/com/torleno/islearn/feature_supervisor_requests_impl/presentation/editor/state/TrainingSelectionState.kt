/*
 * Holds the training picker's state. TrainingSelectionStateMapper sets and clears selectedTraining
 * and sessionSelectionState together.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training

/** The training picker: one training at a time, whose sessions then are offered. */
data class TrainingSelectionState(
    val loadingState: LoadingState = LoadingState.Init,
    val trainings: List<TrainingItemState> = emptyList(),
    val selectedTraining: Training? = null,
    val sessionSelectionState: SessionSelectionState? = null,
) {
    data class TrainingItemState(val training: Training)
}
