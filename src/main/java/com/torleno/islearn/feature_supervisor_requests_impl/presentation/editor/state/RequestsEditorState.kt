/*
 * Root state of the request editor, combining navigation, the preselected learners and one
 * sub-state per step.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state

import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource

/**
 * The request editor's steps; [screens] is the way taken so far, so back returns along it.
 * Learners named in [preselectedLearnerIds] are chosen as soon as the learners arrive.
 */
data class RequestsEditorState(
    val screens: List<Screen>,
    val source: IEditorSource,
    val preselectedLearnerIds: Set<String>,
    val learnerSelectionState: LearnerSelectionState,
    val courseSelectionState: CourseSelectionState,
    val trainingSelectionState: TrainingSelectionState,
    val submitState: SubmitState,
) {
    /**
     * The current step is the last one on the path. It is null before any screen is set, as in
     * default().
     */
    val screen: Screen? get() = screens.lastOrNull()

    enum class Screen {
        LEARNER_SELECTION, COURSE_SELECTION, TRAINING_SELECTION, SESSION_SELECTION, SUBMIT
    }

    companion object {
        /**
         * Starting values before InitStore: no screens, a Course source built with a null
         * argument, and every picker in its Init state.
         */
        fun default() = RequestsEditorState(
            screens = emptyList(),
            source = IEditorSource.Course(null),
            preselectedLearnerIds = emptySet(),
            learnerSelectionState = LearnerSelectionState(),
            courseSelectionState = CourseSelectionState(),
            trainingSelectionState = TrainingSelectionState(),
            submitState = SubmitState(),
        )
    }
}
