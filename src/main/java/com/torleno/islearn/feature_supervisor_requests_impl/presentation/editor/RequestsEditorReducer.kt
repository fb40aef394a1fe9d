/*
 * Builds the request editor's next state from each RequestsEditorResult. reduce is an extension on
 * the current state: every branch returns a copy with one part replaced and the rest kept. Screens
 * form a stack, and the init result stores the source and preselected learners. Each picker's
 * loading, error, items, expand and selection changes go to that picker's mapper, and session and
 * submit updates go through their own mappers.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.CourseSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.LearnerSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SessionSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SubmitStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.TrainingSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import javax.inject.Inject

/** Each step's part of the state has its own mapper; this only routes the results to them. */
class RequestsEditorReducer @Inject constructor(
    private val learnerMapper: LearnerSelectionStateMapper,
    private val courseMapper: CourseSelectionStateMapper,
    private val trainingMapper: TrainingSelectionStateMapper,
    private val sessionMapper: SessionSelectionStateMapper,
    private val submitMapper: SubmitStateMapper,
) : IReducer<RequestsEditorResult, RequestsEditorState> {

    /**
     * The when has no else, so a new RequestsEditorResult subtype will not compile until it gets a
     * branch here.
     */
    override fun RequestsEditorState.reduce(result: RequestsEditorResult): RequestsEditorState = when (result) {
        is RequestsEditorResult.InitStore -> copy(source = result.source, preselectedLearnerIds = result.preselectedLearnerIds)
        is RequestsEditorResult.SetScreen -> copy(screens = screens + result.screen)
        // dropLast(1) on an empty stack returns an empty list instead of throwing.
        RequestsEditorResult.PopScreen -> copy(screens = screens.dropLast(1))

        // Loading, error and items updates all start from the current learnerSelectionState, so
        // the mapper decides what carries over at each step.
        RequestsEditorResult.SetFetchLearnersState -> copy(learnerSelectionState = learnerMapper.loading(learnerSelectionState))
        is RequestsEditorResult.SetLearnerErrorState -> copy(learnerSelectionState = learnerMapper.error(learnerSelectionState, result.type))
        is RequestsEditorResult.UpdateLearnerItemsState ->
            copy(learnerSelectionState = learnerMapper.items(learnerSelectionState, result.items, preselectedLearnerIds))
        is RequestsEditorResult.ChangeDepartmentExpandedState ->
            copy(learnerSelectionState = learnerMapper.changeExpandedState(learnerSelectionState, result.departmentId))
        is RequestsEditorResult.ChangeLearnerSelection ->
            copy(learnerSelectionState = learnerMapper.changeSelection(learnerSelectionState, result.learner, result.isSelected))

        // Course results mirror the learner ones, but no preselection is passed to items.
        RequestsEditorResult.SetFetchCourseState -> copy(courseSelectionState = courseMapper.loading(courseSelectionState))
        is RequestsEditorResult.SetCourseErrorState -> copy(courseSelectionState = courseMapper.error(courseSelectionState, result.type))
        is RequestsEditorResult.UpdateCourseItemsState -> copy(courseSelectionState = courseMapper.items(courseSelectionState, result.items))
        is RequestsEditorResult.ChangeCategoryExpandedState ->
            copy(courseSelectionState = courseMapper.changeExpandedState(courseSelectionState, result.categoryId))
        is RequestsEditorResult.ChangeCourseSelection ->
            copy(courseSelectionState = courseMapper.changeSelection(courseSelectionState, result.course, result.isSelected))

        // Unlike learners and courses, trainings have no expand result here; their selection goes
        // through trainingMapper.
        RequestsEditorResult.SetFetchTrainingState -> copy(trainingSelectionState = trainingMapper.loading(trainingSelectionState))
        is RequestsEditorResult.SetTrainingErrorState ->
            copy(trainingSelectionState = trainingMapper.error(trainingSelectionState, result.type))
        is RequestsEditorResult.UpdateTrainingItemsState ->
            copy(trainingSelectionState = trainingMapper.items(trainingSelectionState, result.trainings))
        is RequestsEditorResult.ChangeTrainingSelection ->
            copy(trainingSelectionState = trainingMapper.changeSelection(trainingSelectionState, result.training, result.isSelected))
        is RequestsEditorResult.SelectSession -> copy(trainingSelectionState = sessionMapper.selectSession(trainingSelectionState, result.session))
        // ShowCapacityError and HideErrorDialog set and clear the same session capacity flag.
        RequestsEditorResult.ShowCapacityError -> copy(trainingSelectionState = sessionMapper.setCapacityError(trainingSelectionState, true))
        RequestsEditorResult.HideErrorDialog -> copy(trainingSelectionState = sessionMapper.setCapacityError(trainingSelectionState, false))

        is RequestsEditorResult.SetRequestWarning -> copy(submitState = submitMapper.setRequestWarning(submitState, result.isShown))
        RequestsEditorResult.ShowSubmitCapacityError -> copy(submitState = submitMapper.setCapacityError(submitState, true))
        // Clears only the submit capacity error; HideErrorDialog clears the session one.
        RequestsEditorResult.HideSubmitCapacityError -> copy(submitState = submitMapper.setCapacityError(submitState, false))
    }
}
