/*
 * Declares the user intents of the on-the-job training dashboard screen as one sealed hierarchy,
 * so code that consumes them can match on Action without an else branch. Sort, Search and Filter
 * group related intents as nested sealed interfaces, and Filter splits again into Root, Period and
 * Checklist groups. Intents without a payload are singleton objects, while intents that carry data
 * are data classes compared by value.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

import org.threeten.bp.ZonedDateTime

/**
 * Sealed, so all direct implementations must sit in this package and module, and the compiler
 * checks a when over Action for completeness.
 */
sealed interface Action {
    data class SynchronizeState(val state: CommonState) : Action

    sealed interface Sort : Action {
        object Close : Sort
        object Open : Sort

        data class Apply(val type: SortType) : Sort
    }

    sealed interface Search : Action {
        object Open : Search
        object Cancel : Search

        /**
         * Unlike its siblings this is a plain class, so two ChangeQuery instances holding the same
         * query are not equal and get no generated toString.
         */
        class ChangeQuery(val query: String) : Search
    }

    sealed interface Filter : Action {
        sealed interface Root : Filter {
            object Open : Root
            data class ChangeAttentionSelection(val type: AttentionType) : Root
            data class OpenFilter(val type: FiltersState.StandaloneFilterType) : Root
            data class SetSubordinationFilter(val filter: SubordinationTypeFilter) : Root
            object Apply : Root
            object Reset : Root
        }

        sealed interface Period : Filter {
            object Open : Period
            object Apply : Period
            object Cancel : Period
            object Reset : Period
            /**
             * The payload type is written fully qualified because inside Filter the simple name
             * Period resolves to this nested sealed interface, not to the dashboard API's
             * presentation Period.
             */
            data class SetPeriod(val period: com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period) : Period
            data class SetStartDate(val date: ZonedDateTime) : Period
            data class SetEndDate(val date: ZonedDateTime) : Period
        }

        sealed interface Checklist : Filter {
            object Open : Checklist
            data class Select(val target: ChecklistFilterState.Target) : Checklist
            object Apply : Checklist
            object Cancel : Checklist
            object Refresh : Checklist
            object Reset : Checklist
        }
    }

    data class ChangeGroupType(val type: GroupType) : Action

    data class OpenEmployee(val employee: Employee, val fromObservationLists: Boolean) : Action

    data class OpenDepartment(
        val departmentId: DepartmentId,
        val departmentName: String,
        val withJump: Boolean,
        val listPosition: Int,
    ) : Action

    data class OpenEmployeeMessengerMenu(val employee: Employee) : Action

    data class CreateSession(val employee: Employee) : Action

    data class ExecuteMessengerAction(val action: MessengerAction) : Action

    data class OpenMessagingWithSupervisor(val supervisor: Supervisor) : Action

    data class OpenChatCreationWithFilteredEmployees(val employeeIds: List<EmployeeId>) : Action

    data class OpenChatCreationWithDepartmentEmployees(val department: Department<Employee>) : Action

    /**
     * A separate object from Filter.Checklist.Refresh, so a when must name the full nested path to
     * tell the two apart.
     */
    object Refresh : Action
}
