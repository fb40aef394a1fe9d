/*
 * Defines the closed set of result values for the organisation chart screen. Each value is an
 * immutable message that describes one change to the screen's search, employee list, diagram or
 * filter state. Cases without a payload are singleton objects. Cases with a payload are plain
 * classes, not data classes, so two instances with equal fields are not equal. Because the
 * interface is sealed, a `when` over ChartResult can cover every case without an else branch, and
 * adding a case makes any exhaustive `when` fail to compile until it handles the new case.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram.DiagramState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList.EmployeeListState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary
import com.torleno.islearn.feature_public_profile_api.domain.filter.Filter
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_api.domain.supervisor.Supervisor
import org.threeten.bp.Month

sealed interface ChartResult {
    /**
     * Carries no payload, so the only information it conveys is which case it is.
     */
    object ToggleSearchState : ChartResult

    object InitMonths : ChartResult

    /**
     * Filter cases repeat one pattern for each filter kind: apply, reset and change collapsing
     * state, plus query, select and unselect cases further down.
     */
    object ApplyFilters : ChartResult

    object ApplyDepartmentFilter : ChartResult

    object ApplySupervisorFilter : ChartResult

    object ApplyCoSupervisorFilter : ChartResult

    object ApplyBirthdayFilter : ChartResult

    object ApplyLeaveStatusFilter : ChartResult

    object ResetDepartmentFilter : ChartResult

    object ResetSupervisorFilter : ChartResult

    object ResetCoSupervisorFilter : ChartResult

    object ResetBirthdayFilter : ChartResult

    object ResetLeaveStatusFilter : ChartResult

    /**
     * ResetAllFilters and ClearAllFilters are separate payload-free cases, so any difference
     * between them lies entirely in how each one is handled.
     */
    object ResetAllFilters : ChartResult

    object ClearAllFilters : ChartResult

    object ChangeDepartmentFilterCollapsingState : ChartResult

    object ChangeSupervisorFilterCollapsingState : ChartResult

    object ChangeCoSupervisorFilterCollapsingState : ChartResult

    object ChangeBirthdayFilterCollapsingState : ChartResult

    object ChangeLeaveStatusFilterCollapsingState : ChartResult

    /**
     * Nothing here rejects an empty departmentIds list, so consumers may receive one.
     */
    class ApplyFilterByDepartment(
        val departmentIds: List<DepartmentId>,
        val includeChildDepartments: Boolean
    ) : ChartResult

    /**
     * User fields are identified by a raw String, while departments and employees use typed ids.
     */
    class ApplyUserFieldFilter(val userFieldId: String) : ChartResult

    /**
     * Wraps the same PagerData shape as UpdateEmployees, with String keys, Employee items and
     * FilterIds. Only the case tells search results apart from the main list.
     */
    class UpdateSearchEmployeeList(val employees: PagerData<String, Employee, FilterIds>) : ChartResult

    /**
     * Delivers the target list type and the loaded page together, so both arrive in a single
     * message.
     */
    class ChangeTypeAfterGetNextPageTo(
        val type: EmployeeListState.Type,
        val pagerData: PagerData<String, Employee, FilterIds>
    ) : ChartResult

    class UpdateEmployees(val employees: PagerData<String, Employee, FilterIds>) : ChartResult

    class UpdateSearchDepartmentList(val departments: List<DepartmentSummary>) : ChartResult

    class ChangeDepartmentSelectedState(val departmentId: DepartmentId) : ChartResult

    class ChangeDepartmentExpandedState(val departmentId: DepartmentId) : ChartResult

    class UpdateSearchQuery(val query: String) : ChartResult

    class ChangeEmployeeListTypeTo(val type: EmployeeListState.Type) : ChartResult

    class ChangeEmployeeListQuery(val query: String) : ChartResult

    class ChangeFilterType(val type: FilterState.Type) : ChartResult

    class ChangeDiagramTypeTo(val type: DiagramState.Type) : ChartResult

    class SelectDepartmentInSearch(val node: DepartmentsNode) : ChartResult

    class ChangeDepartmentFilterQuery(val query: String) : ChartResult

    class SetIsDiagram(val isDiagram: Boolean) : ChartResult

    class SetIsEmptyImageEnabled(val isEnabled: Boolean) : ChartResult

    class SetBottomSheetVisible(val isVisible: Boolean) : ChartResult

    /**
     * The failure carries its Result.Error, while the matching refresh case below carries nothing.
     */
    class SetRootFilterErrorType(val error: Result.Error) : ChartResult

    object SetRootFilterRefreshType : ChartResult

    /**
     * Supplies the option lists for all five filter kinds in one message rather than one case per
     * kind.
     */
    class UpdateFilters(
        val departmentsNodes: List<DepartmentsNode>,
        val supervisors: List<Supervisor>,
        val coSupervisors: List<Supervisor>,
        val userFields: List<Filter.UserField>,
        val leaveStatuses: List<UserLeaveStatusType>
    ) : ChartResult

    class UnselectDepartment(val departmentId: DepartmentId) : ChartResult

    class ChangeSupervisorFilterQuery(val query: String) : ChartResult

    class ChangeSupervisorSelectedState(val employeeId: EmployeeId) : ChartResult

    class UnselectSupervisor(val employeeId: EmployeeId) : ChartResult

    class ChangeCoSupervisorFilterQuery(val query: String) : ChartResult

    class ChangeCoSupervisorSelectedState(val employeeId: EmployeeId) : ChartResult

    class UnselectCoSupervisor(val employeeId: EmployeeId) : ChartResult

    class ChangeUserFieldFilterQuery(val query: String) : ChartResult

    class ChangeUserFieldFilterCollapseState(val userFieldId: String) : ChartResult

    /**
     * A user field value is addressed by its name together with its field id. UnselectUserField
     * uses the same pair.
     */
    class ChangeUserFieldSelectedState(
        val name: String,
        val userFieldId: String
    ) : ChartResult

    class UnselectUserField(
        val name: String,
        val userFieldId: String
    ) : ChartResult

    class ResetUserFieldFilter(val userFieldId: String) : ChartResult

    /**
     * Month is the threetenbp enum, so a birthday filter selection is a month without a day or
     * year.
     */
    class ChangeMonthSelectedState(val month: Month) : ChartResult

    class UnselectMonth(val month: Month) : ChartResult

    class ChangeLeaveStatusSelectedState(val type: UserLeaveStatusType) : ChartResult

    class UnselectLeaveStatus(val type: UserLeaveStatusType) : ChartResult
}
