/*
 * Keeps an edited or repeated session's choices beside the wizard's own pickers. The executor
 * copies each new pick here, and on confirmation prefers these values over the pickers'.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.ChecklistItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * A session being repeated or edited: the choices start from [originalSession], so reset can
 * always go back to it.
 */
data class SessionEditState(
    val originalSession: TrainingSession,
    val employee: EmployeeItem?,
    val reviewer: EmployeeItem?,
    val checklist: ChecklistItem?,
    val isLoading: Boolean,
    val startDate: ZonedDateTime?,
    val startTime: LocalTime?,
    val duration: Int,
) {
    /**
     * Both items come already marked chosen, and the duration is the same one-hour default a new
     * session gets. Because the start date and time stay null, startAt is sent only if both are
     * picked again.
     */
    companion object {
        /** The session's trainee and checklist; the reviewer and the time are chosen anew. */
        fun default(session: TrainingSession) = SessionEditState(
            originalSession = session,
            employee = EmployeeItem(session.employee.id, session.employee.name, isSelected = true),
            reviewer = null,
            checklist = ChecklistItem(session.checklist.id, session.checklist.name, isSelected = true),
            isLoading = false,
            startDate = null,
            startTime = null,
            duration = DateTimeSelectionState.DEFAULT_DURATION,
        )
    }
}
