/*
 * Each case names one state change the reducer makes. The nested Sort, Search and Filter
 * interfaces let the reducer handle a whole group with a single is-branch. Filter splits further
 * into Root, Period and Checklist, one per filter screen, so equally named cases such as SetType,
 * Apply or Reset stay distinct types with their own meaning per screen. Cases that carry no data
 * are objects, so every use is the same instance and compares equal.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.ChecklistFilterState
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter

/** What the executor hands the reducer; grouped as the actions are. */
sealed interface Result {
    data class SetGroupChatEnabled(val isEnabled: Boolean) : Result
    data class SetSelectedEmployee(val employee: Employee) : Result
    data class SynchronizeState(val state: CommonState) : Result
    data class OpenDepartment(val departmentId: DepartmentId?) : Result
    data class SetRefreshing(val isRefreshing: Boolean) : Result
    /**
     * The subordination flag travels with the loaded data, so one result sets both together.
     */
    data class UpdateList(val data: Dashboard, val isSubordinationFilterEnabled: Boolean) : Result
    data class SetScreenType(val type: DashboardState.Type) : Result
    object ClearState : Result

    sealed interface Sort : Result {
        data class SetOpen(val isOpen: Boolean) : Sort
        data class Apply(val type: SortType) : Sort
    }

    sealed interface Search : Result {
        object Open : Search
        object Cancel : Search
        data class ChangeQuery(val query: String) : Search
    }

    sealed interface Filter : Result {
        sealed interface Root : Filter {
            data class SetType(val type: DashboardState.FilterType) : Root
            data class ChangeAttentionSelection(val type: AttentionType) : Root
            data class SetSubordinationTypeFilter(val filter: SubordinationTypeFilter) : Root
            object Apply : Root
            object Reset : Root
        }

        sealed interface Period : Filter {
            /**
             * Fully qualified because inside this interface the bare name Period refers to the
             * interface itself, not to the imported period type.
             */
            data class SetPeriod(val period: com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period) : Period
            object Apply : Period
            object Cancel : Period
            object Reset : Period
        }

        sealed interface Checklist : Filter {
            data class SetType(val type: ChecklistFilterState.ScreenType) : Checklist
            /**
             * Fully qualified because Checklist here names the enclosing interface, not the domain
             * checklist model.
             */
            data class Update(val checklists: List<com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Checklist>) : Checklist
            data class Select(val target: ChecklistFilterState.Target) : Checklist
            object Apply : Checklist
            object Cancel : Checklist
            object Reset : Checklist
        }
    }
}
