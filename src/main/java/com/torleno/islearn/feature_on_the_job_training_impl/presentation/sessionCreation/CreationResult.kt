/*
 * Defines immutable messages, each carrying only the value for one change to session-creation
 * state. Under the root are nested sealed groups for the employee list, the reviewer list,
 * checklists, date and time, confirmation, repeating a session and editing one. Because every
 * level is sealed, a when over the root or over any group can cover every case without an else
 * branch. The compiler then reports any such when that misses a newly added case.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Checklist as TSChecklist
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Employee as TSEmployee
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.ChecklistItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.DateTimeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.EmployeeSelectionState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state.SessionCreationState
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/**
 * SetScreen is the only data class placed directly under the root, so it belongs to none of the
 * step groups.
 */
sealed interface CreationResult {

    data class SetScreen(
        val screen: SessionCreationState.Screen
    ) : CreationResult

    /**
     * Employee and Reviewer have the same five cases but are separate types, so a handler can tell
     * which list a loading flag, query, item list or selection is meant for.
     */
    sealed interface Employee : CreationResult {

        data class SetLoading(
            val isLoading: Boolean
        ) : Employee

        data class SetScreenType(
            val type: EmployeeSelectionState.ScreenType
        ) : Employee

        data class SetQuery(
            val query: String
        ) : Employee

        data class SetItems(
            val items: List<TSEmployee>
        ) : Employee

        /**
         * The id is nullable, so a Select can carry no chosen employee; Reviewer.Select and
         * Checklist.Select work the same way.
         */
        data class Select(
            val id: EmployeeId?
        ) : Employee
    }

    sealed interface Reviewer : CreationResult {

        data class SetLoading(
            val isLoading: Boolean
        ) : Reviewer

        data class SetScreenType(
            val type: EmployeeSelectionState.ScreenType
        ) : Reviewer

        data class SetQuery(
            val query: String
        ) : Reviewer

        data class SetItems(
            val items: List<TSEmployee>
        ) : Reviewer

        data class Select(
            val id: EmployeeId?
        ) : Reviewer
    }

    sealed interface Checklist : CreationResult {

        data class SetItems(
            val items: List<TSChecklist>
        ) : Checklist

        data class Select(
            val id: ChecklistId?
        ) : Checklist
    }

    sealed interface DateTime : CreationResult {

        data class SetScreenType(
            val type: DateTimeSelectionState.ScreenType
        ) : DateTime

        data class SetDuration(
            val duration: Int
        ) : DateTime

        /**
         * The date is kept apart from the time of day, and both are nullable, so either can be
         * unset on its own.
         */
        data class SetStartDate(
            val date: ZonedDateTime?
        ) : DateTime

        data class SetStartTime(
            val time: LocalTime?
        ) : DateTime
    }

    sealed interface Confirmation : CreationResult {

        /**
         * SetState is an object with no payload, so it carries nothing beyond its type; Edit.Reset
         * works the same way.
         */
        object SetState : Confirmation

        data class SetLoading(
            val isLoading: Boolean
        ) : Confirmation
    }

    sealed interface Repeat : CreationResult {

        data class SetSession(
            val session: TrainingSession
        ) : Repeat
    }

    /**
     * Edit repeats the duration, date and time setters of DateTime as separate types, and takes
     * presentation items for the checklist and people rather than domain models.
     */
    sealed interface Edit : CreationResult {

        object Reset : Edit

        data class SetSession(
            val session: TrainingSession
        ) : Edit

        data class SetLoading(
            val isLoading: Boolean
        ) : Edit

        data class SetChecklist(
            val checklist: ChecklistItem?
        ) : Edit

        data class SetEmployee(
            val employee: EmployeeItem?
        ) : Edit

        data class SetReviewer(
            val reviewer: EmployeeItem?
        ) : Edit

        data class SetDuration(
            val duration: Int
        ) : Edit

        data class SetStartDate(
            val date: ZonedDateTime?
        ) : Edit

        data class SetStartTime(
            val time: LocalTime?
        ) : Edit
    }
}
