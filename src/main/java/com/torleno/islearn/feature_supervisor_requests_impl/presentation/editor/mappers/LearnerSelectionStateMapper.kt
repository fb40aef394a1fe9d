/*
 * Pure functions that return changed copies of LearnerSelectionState for the learner picker, plus
 * the toggle helper that both pickers use for expanded ids.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LearnerSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LoadingState
import javax.inject.Inject

class LearnerSelectionStateMapper @Inject constructor() {

    fun loading(state: LearnerSelectionState) = state.copy(loadingState = LoadingState.Loading)

    fun error(state: LearnerSelectionState, type: ApiResult.ErrorType) =
        state.copy(loadingState = LoadingState.Error(type), items = emptyList())

    /** The learners the editor was opened for are chosen at once; each learner counts once. */
    fun items(state: LearnerSelectionState, items: List<LearnerSelectionState.Item>, preselectedIds: Set<String>): LearnerSelectionState {
        // Only learner rows are searched, so department ids in preselectedIds match nothing. With
        // preselected {a} and rows for learners a and b, only a is added.
        val preselected = items.filterIsInstance<LearnerSelectionState.Item.LearnerItemState>()
            .map { it.learner }
            .filter { it.id in preselectedIds }
        // Earlier choices are merged in rather than replaced, so reloading the rows never drops a
        // learner chosen by hand; distinctBy keeps one entry per id.
        return state.copy(
            loadingState = LoadingState.Content,
            items = items,
            selectedLearners = (state.selectedLearners + preselected).distinctBy { it.id },
        )
    }

    fun changeExpandedState(state: LearnerSelectionState, departmentId: String) =
        state.copy(expandedDepartmentIds = state.expandedDepartmentIds.toggle(departmentId))

    fun changeSelection(state: LearnerSelectionState, learner: Learner, isSelected: Boolean) = state.copy(
        selectedLearners = if (isSelected) {
            state.selectedLearners.filterNot { it.id == learner.id }
        } else {
            (state.selectedLearners + learner).distinctBy { it.id }
        }
    )
}

/**
 * Adds the value if it is absent and removes it if present. For example, {d1} toggled with d1
 * becomes empty, and toggled with d2 becomes {d1, d2}.
 */
internal fun <T> Set<T>.toggle(value: T): Set<T> = if (value in this) this - value else this + value
