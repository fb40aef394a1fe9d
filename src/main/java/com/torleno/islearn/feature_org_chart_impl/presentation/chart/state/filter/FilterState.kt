/*
 * Holds the open filter screen, the load state of the values on offer with its error, every
 * filter's own state and the applied selection. Supervisor and co-supervisor use the same
 * SupervisorFilterState type, and profile fields form a list with one state per field. The
 * per-filter mappers set each filter's previous set. RootFilterMapper.applyFilters alone copies
 * those sets into activeSelected, while its other steps rebuild them from it or empty them.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.birthday.BirthdayFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.leaveStatus.LeaveStatusFilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.userField.UserFieldFilterState
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.filter.UserFieldId
import com.torleno.islearn.coreremote.result.ApiResult
import org.threeten.bp.Month

/**
 * The employee list's filters. Each filter keeps the selection being made on its own screen and
 * the one last applied there; [activeSelected] is what the list is asked with, set only when the
 * root filter screen applies them all, so leaving that screen without applying changes nothing.
 */
data class FilterState(
    val type: Type = Type.Root,
    val rootType: RootType = RootType.LOADING,
    val errorType: ApiResult.ErrorType? = null,
    val departmentFilterState: DepartmentFilterState = DepartmentFilterState(),
    val supervisorFilterState: SupervisorFilterState = SupervisorFilterState(),
    val coSupervisorFilterState: SupervisorFilterState = SupervisorFilterState(),
    val birthdayFilterState: BirthdayFilterState = BirthdayFilterState(),
    val leaveStatusFilterState: LeaveStatusFilterState = LeaveStatusFilterState(),
    val userFieldFilterStates: List<UserFieldFilterState> = emptyList(),
    val activeSelected: ActiveSelected = ActiveSelected(),
) {
    /** Which filter screen is open in the sheet. */
    sealed interface Type {
        /**
         * The root screen is the one open by default.
         */
        object Root : Type
        object Department : Type
        object Supervisor : Type
        object CoSupervisor : Type
        object Birthday : Type
        object LeaveStatus : Type
        /**
         * Carries the String value of a UserFieldId, which the mappers compare with each field's
         * id.value.
         */
        data class UserField(val userFieldId: String) : Type
    }

    /** Whether the filters on offer are loaded, loading, or failed to load. */
    enum class RootType { LOADING, CONTENT, ERROR }

    /** The applied selection of every filter. */
    data class ActiveSelected(
        val selectedDepartmentIds: Set<DepartmentId> = emptySet(),
        val selectedSupervisorIds: Set<EmployeeId> = emptySet(),
        val selectedCoSupervisorIds: Set<EmployeeId> = emptySet(),
        val selectedMonths: Set<Month> = emptySet(),
        val selectedLeaveStatuses: Set<UserLeaveStatusType> = emptySet(),
        val userFieldNames: Map<UserFieldId, Set<String>> = emptyMap(),
    ) {
        /**
         * Counts applied values across all filters, each profile field's values included: 2
         * departments, 1 supervisor and a field with {x, y} give 5.
         */
        val count: Int
            get() = selectedDepartmentIds.size + selectedSupervisorIds.size + selectedCoSupervisorIds.size +
                selectedMonths.size + selectedLeaveStatuses.size + userFieldNames.values.sumOf { it.size }
    }
}
