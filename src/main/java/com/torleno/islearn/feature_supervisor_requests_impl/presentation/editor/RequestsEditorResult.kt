/*
 * Lists every change the request editor's reducer can apply to RequestsEditorState. The cases are
 * grouped by step: navigation and setup, then the learner, course, training-and-session and submit
 * pickers. Each picker has its own loading, error, item and selection results. Loading results
 * carry nothing, error results carry the ApiResult error type, and item results carry rows already
 * flattened by ItemStateMapper. Selection results carry the item together with whether it is
 * already chosen, and the mappers read that as a toggle.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Course
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.CourseSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.LearnerSelectionState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.TrainingSelectionState

sealed interface RequestsEditorResult {
    /**
     * Starts an editor session. The source and the learners to preselect are stored, so the
     * learner step can choose them once its rows arrive.
     */
    data class InitStore(val source: IEditorSource, val preselectedLearnerIds: Set<String>) : RequestsEditorResult
    /** Goes on to [screen], remembering the way for [PopScreen]. */
    data class SetScreen(val screen: RequestsEditorState.Screen) : RequestsEditorResult
    data object PopScreen : RequestsEditorResult

    data object SetFetchLearnersState : RequestsEditorResult
    data class SetLearnerErrorState(val type: ApiResult.ErrorType) : RequestsEditorResult
    data class UpdateLearnerItemsState(val items: List<LearnerSelectionState.Item>) : RequestsEditorResult
    data class ChangeDepartmentExpandedState(val departmentId: String) : RequestsEditorResult
    /**
     * isSelected is the learner's current state, so true removes the learner and false adds it.
     */
    data class ChangeLearnerSelection(val learner: Learner, val isSelected: Boolean) : RequestsEditorResult

    data object SetFetchCourseState : RequestsEditorResult
    data class SetCourseErrorState(val type: ApiResult.ErrorType) : RequestsEditorResult
    data class UpdateCourseItemsState(val items: List<CourseSelectionState.Item>) : RequestsEditorResult
    data class ChangeCategoryExpandedState(val categoryId: String) : RequestsEditorResult
    /**
     * fromList is carried for the reducer only; CourseSelectionStateMapper.changeSelection takes
     * just the course and isSelected.
     */
    data class ChangeCourseSelection(val course: Course, val isSelected: Boolean, val fromList: Boolean) : RequestsEditorResult

    data object SetFetchTrainingState : RequestsEditorResult
    data class SetTrainingErrorState(val type: ApiResult.ErrorType) : RequestsEditorResult
    data class UpdateTrainingItemsState(val trainings: List<TrainingSelectionState.TrainingItemState>) : RequestsEditorResult
    data class ChangeTrainingSelection(val training: Training, val isSelected: Boolean) : RequestsEditorResult
    data class SelectSession(val session: Session) : RequestsEditorResult
    data object ShowCapacityError : RequestsEditorResult
    data object HideErrorDialog : RequestsEditorResult

    data class SetRequestWarning(val isShown: Boolean) : RequestsEditorResult
    data object ShowSubmitCapacityError : RequestsEditorResult
    data object HideSubmitCapacityError : RequestsEditorResult
}
