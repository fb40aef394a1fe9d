/*
 * Lists every input the request editor accepts, from setup through the learner, course and
 * training pickers to sending. Each picker has Fetch, Change and Apply actions, alongside dialog,
 * send and back actions.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Course
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training

/**
 * What the editor's screens ask for. The selection changes carry whether the item was selected
 * when tapped: each tap toggles it.
 */
sealed interface RequestsEditorAction {
    /**
     * The reducer stores both values; the learner ids are read again when learner items arrive, so
     * this has to come first.
     */
    data class InitStore(val source: IEditorSource, val preselectedLearnerIds: Set<String>) : RequestsEditorAction
    data class ChangeDepartmentExpandedState(val departmentId: String) : RequestsEditorAction
    /**
     * isSelected is the state at the moment of the tap and is passed to the learner mapper
     * unchanged.
     */
    data class ChangeLearnerSelection(val learner: Learner, val isSelected: Boolean) : RequestsEditorAction
    data object FetchLearners : RequestsEditorAction
    data object ApplyLearners : RequestsEditorAction
    data object FetchCourses : RequestsEditorAction
    data class ChangeCategoryExpandedState(val categoryId: String) : RequestsEditorAction
    /** [fromList] tells a tap in the picker from one in the chosen courses of the last step. */
    data class ChangeCourseSelection(val course: Course, val isSelected: Boolean, val fromList: Boolean) : RequestsEditorAction
    data object ApplyCourses : RequestsEditorAction
    data object FetchTrainings : RequestsEditorAction
    data class ChangeTrainingSelection(val training: Training, val isSelected: Boolean) : RequestsEditorAction
    data object ApplyTrainings : RequestsEditorAction
    /**
     * Carries the chosen session itself with no flag, unlike the selection toggles above.
     */
    data class SelectSession(val session: Session) : RequestsEditorAction
    data object ApplySession : RequestsEditorAction
    /**
     * The reducer's result of the same name clears the session step's capacity error; the submit
     * step's error has HideSubmitCapacityError.
     */
    data object HideErrorDialog : RequestsEditorAction
    data object SendRequests : RequestsEditorAction
    data object CheckRequests : RequestsEditorAction
    data object HideSubmitCapacityError : RequestsEditorAction
    data object Back : RequestsEditorAction
}
