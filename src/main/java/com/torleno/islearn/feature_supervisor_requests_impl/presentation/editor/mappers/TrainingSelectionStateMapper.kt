/*
 * Pure updates to TrainingSelectionState for the training picker; choosing a training also
 * rebuilds the session part from it.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LoadingState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.SessionSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState
import javax.inject.Inject

class TrainingSelectionStateMapper @Inject constructor() {

    fun loading(state: TrainingSelectionState) = state.copy(loadingState = LoadingState.Loading)

    /**
     * On failure the training rows are cleared, but a training already chosen and its sessions
     * stay as they were.
     */
    fun error(state: TrainingSelectionState, type: ApiResult.ErrorType) =
        state.copy(loadingState = LoadingState.Error(type), trainings = emptyList())

    fun items(state: TrainingSelectionState, trainings: List<TrainingSelectionState.TrainingItemState>) =
        state.copy(loadingState = LoadingState.Content, trainings = trainings)

    /** One training at a time: choosing another offers its sessions, none chosen yet. */
    fun changeSelection(state: TrainingSelectionState, training: Training, isSelected: Boolean) =
        if (isSelected) {
            // isSelected is the current state, so tapping the chosen training clears it and its
            // session choice together.
            state.copy(selectedTraining = null, sessionSelectionState = null)
        } else {
            // A new SessionSelectionState is built from training.sessions, so a session picked for
            // the previous training is not carried over.
            state.copy(selectedTraining = training, sessionSelectionState = SessionSelectionState(training.sessions))
        }
}
