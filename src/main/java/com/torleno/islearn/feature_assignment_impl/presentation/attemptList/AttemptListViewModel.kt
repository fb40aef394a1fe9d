/*
 * Collects the storage's attempts flow for the assignment and course in viewModelScope for the
 * view model's whole life. Each emission replaces the list with the emitted attempts in reverse
 * order, each mapped to AttemptUiData.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attemptList

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corecontent.domain.homework.ILocalAssignmentStorage
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiDataMapper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The assignment's attempts as the device keeps them, newest first, updated as one is sent. */
class AttemptListViewModel(
    initialState: AttemptListState,
    assignmentStorage: ILocalAssignmentStorage,
    attemptUiDataMapper: AttemptUiDataMapper,
) : SingleStateViewModel<AttemptListState, Nothing>(initialState) {

    init {
        // The ids are read from the initial state once, so later state changes never move the
        // query.
        assignmentStorage.getAttemptsFlow(currentState.assignmentId, currentState.courseId)
            .onEach { attempts -> modifyState { copy(attempts = attempts.reversed().map(attemptUiDataMapper::map)) } }
            .launchIn(viewModelScope)
    }
}
