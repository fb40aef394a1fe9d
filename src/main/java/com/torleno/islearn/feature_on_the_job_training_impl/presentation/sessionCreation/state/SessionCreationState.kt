/*
 * Holds the whole wizard: the current step, both person pickers, the checklists, the date and
 * time, the confirmation's loading flag and an optional edit state.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state

import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.ChecklistItem

/**
 * The new-session wizard: its steps' pickers, and [sessionEditState] when an existing session is
 * repeated or edited rather than a new one made.
 */
data class SessionCreationState(
    val screen: Screen,
    val employeeSelectionState: EmployeeSelectionState,
    val reviewerSelectionState: EmployeeSelectionState,
    val checklists: List<ChecklistItem>,
    val dateTimeSelectionState: DateTimeSelectionState,
    val isConfirmationLoading: Boolean,
    val sessionEditState: SessionEditState?,
) {
    /**
     * Declared in the same order as the executor's STEPS list.
     */
    enum class Screen {
        EMPLOYEE_SELECTION, CHECKLIST_SELECTION, REVIEWER_SELECTION, DATE_TIME_SELECTION, CONFIRMATION
    }

    companion object {
        /**
         * Starts at the trainee step with empty pickers, no checklists and no edit state; Init
         * adds a session later.
         */
        fun default() = SessionCreationState(
            screen = Screen.EMPLOYEE_SELECTION,
            employeeSelectionState = EmployeeSelectionState.default(),
            reviewerSelectionState = EmployeeSelectionState.default(),
            checklists = emptyList(),
            dateTimeSelectionState = DateTimeSelectionState.default(),
            isConfirmationLoading = false,
            sessionEditState = null,
        )
    }
}
