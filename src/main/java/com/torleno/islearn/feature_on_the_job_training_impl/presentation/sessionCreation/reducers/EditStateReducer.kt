/*
 * Edit-mode reducer that works directly on SessionCreationState. setSession seeds sessionEditState
 * from a TrainingSession and marks that session's employee in the selection list. The setters then
 * change single fields, and reset returns the edit state to the loaded session. Until setSession
 * has run, sessionEditState can be null, and every setter then leaves it null.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.reducers

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.ChecklistItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionEditState

import javax.inject.Inject

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

internal class EditStateReducer @Inject constructor() {

    fun SessionCreationState.setSession(session: TrainingSession): SessionCreationState =
        copy(
            employeeSelectionState = employeeSelectionState.copy(
                items = employeeSelectionState.items.map {
                    // Only the item whose id equals the session employee's id stays selected, so
                    // any earlier selection is cleared.
                    it.copy(isSelected = it.id == session.employee.id)
                }
            ),
            sessionEditState = SessionEditState.default(session)
        )

    /**
     * Like each setter below, this uses a safe call: with no edit state, the result keeps
     * sessionEditState null and the value is dropped.
     */
    fun SessionCreationState.setEmployee(employee: EmployeeItem?): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                employee = employee,
            )
        )

    fun SessionCreationState.setReviewer(reviewer: EmployeeItem?): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                reviewer = reviewer,
            )
        )

    fun SessionCreationState.setChecklist(checklist: ChecklistItem?): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                checklist = checklist,
            )
        )

    /**
     * Sets the loading flag of the edit state, not the one in employeeSelectionState that the
     * employee reducers use.
     */
    fun SessionCreationState.setLoading(isLoading: Boolean): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                isLoading = isLoading,
            )
        )

    fun SessionCreationState.setStartDate(date: ZonedDateTime?): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                startDate = date,
            )
        )

    fun SessionCreationState.setStartTime(time: LocalTime?): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                startTime = time,
            )
        )

    fun SessionCreationState.setDuration(duration: Int): SessionCreationState =
        copy(
            sessionEditState = sessionEditState?.copy(
                duration = duration,
            )
        )

    /**
     * Rebuilds the default edit state from originalSession, discarding every edit, and leaves the
     * employee selection list as it is. With no edit state, the return inside the elvis hands back
     * the receiver unchanged.
     */
    fun SessionCreationState.reset(): SessionCreationState {
        return copy(
            sessionEditState = sessionEditState
                ?.let { SessionEditState.default(it.originalSession) }
                ?: return this,
        )
    }
}
