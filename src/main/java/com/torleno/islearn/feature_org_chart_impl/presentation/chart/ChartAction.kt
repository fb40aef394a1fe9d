/*
 * Defines the closed set of actions that the org chart screen can dispatch, covering the diagram,
 * the search, the employee list and the filter panels. Actions that carry no data are singleton
 * objects. Actions that need arguments are classes holding only immutable vals, such as department
 * IDs, employee IDs, query strings, months or leave status types. Because the interface is sealed,
 * a `when` over a ChartAction can be checked for exhaustiveness against exactly these subtypes.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.presentation.OpenDepartmentSource
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.FilterState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import org.threeten.bp.Month

/**
 * Every subtype is nested here, so adding one forces each exhaustive `when` over ChartAction to
 * handle it before the code compiles again.
 */
sealed interface ChartAction {
    /**
     * Each object is a single shared instance, so equality checks and `is` checks on the same
     * action always match, whatever dispatched it.
     */
    object BackBottomSheet : ChartAction
    object Back : ChartAction
    object RetryGetFilters : ChartAction
    object OpenFilter : ChartAction
    object CancelFilters : ChartAction
    object ApplyFilters : ChartAction
    object ResetLeaveStatusFilter : ChartAction
    object RetrySearchListNextPage : ChartAction
    object ChangeSupervisorFilterCollapsingState : ChartAction
    object ChangeCoSupervisorFilterCollapsingState : ChartAction
    object ChangeBirthdayFilterCollapsingState : ChartAction
    object ChangeDepartmentFilterCollapsingState : ChartAction
    object ChangeLeaveStatusFilterCollapsingState : ChartAction
    object OpenEmployeeList : ChartAction
    object CloseSearch : ChartAction
    object RetryGetEmployeeListNextPage : ChartAction
    object SetUrlLoaded : ChartAction
    object InitDepartmentTree : ChartAction
    object ToggleSearchState : ChartAction
    object ApplySupervisorFilter : ChartAction
    object ApplyCoSupervisorFilter : ChartAction
    object ApplyBirthdayFilter : ChartAction
    object ApplyDepartmentFilter : ChartAction
    object ApplyLeaveStatusFilter : ChartAction
    object ResetSupervisorFilter : ChartAction
    object ResetCoSupervisorFilter : ChartAction
    object ResetBirthdayFilter : ChartAction
    object ResetDepartmentFilter : ChartAction
    object GetDiagramUrl : ChartAction
    object HideDiagramPreloader : ChartAction
    object GetEmployeeListNextPage : ChartAction
    object RefreshEmployeeList : ChartAction
    object GetSearchNextPage : ChartAction
    object OpenDiagram : ChartAction
    object CloseFilter : ChartAction
    /**
     * Plain classes, unlike data classes, compare by identity: two OpenEmployeeWithCloseSearch
     * instances with the same IDs are not equal, and toString shows no field values.
     */
    class OpenEmployeeWithCloseSearch(val employeeId: String, val departmentId: DepartmentId?) : ChartAction
    class OpenDepartmentWithCloseSearch(val departmentId: DepartmentId) : ChartAction
    class SearchUserFieldFilter(val query: String) : ChartAction
    /**
     * departmentId is nullable here and in OpenEmployeeWithCloseSearch, while both
     * department-opening actions require a non-null DepartmentId.
     */
    class OpenEmployee(val employeeId: String, val departmentId: DepartmentId?, val source: OpenEmployeeSource) : ChartAction
    class OpenDepartment(val departmentId: DepartmentId, val source: OpenDepartmentSource) : ChartAction
    class ChangeSearchQuery(val query: String) : ChartAction
    class ChangeMonthSelectedState(val month: Month) : ChartAction
    class ChangeSupervisorSelectedState(val employeeId: String) : ChartAction
    class ChangeCoSupervisorSelectedState(val employeeId: String) : ChartAction
    class ChangeDepartmentSelectedState(val departmentId: DepartmentId) : ChartAction
    class ChangeLeaveStatusSelectedState(val type: UserLeaveStatusType) : ChartAction
    class ChangeDepartmentExpandedState(val departmentId: DepartmentId) : ChartAction
    /**
     * userFieldId defaults to null, so a caller may pass only the name, whereas UnselectUserField
     * below requires both the name and the field ID.
     */
    class ChangeUserFieldSelectedState(val name: String, val userFieldId: String? = null) : ChartAction
    class ChangeUserFieldFilterCollapseState(val userFieldId: String) : ChartAction
    class ResetUserFieldFilter(val userFieldId: String) : ChartAction
    class ApplyUserFieldFilter(val userFieldId: String) : ChartAction
    class ChangeEmployeeListQuery(val query: String) : ChartAction
    class UnselectMonth(val month: Month) : ChartAction
    class UnselectSupervisor(val employeeId: String) : ChartAction
    class UnselectCoSupervisor(val employeeId: String) : ChartAction
    class UnselectDepartment(val departmentId: DepartmentId) : ChartAction
    class UnselectUserField(val name: String, val userFieldId: String) : ChartAction
    class ShowDepartmentInDiagram(val departmentId: DepartmentId) : ChartAction
    class UnselectLeaveStatus(val type: UserLeaveStatusType) : ChartAction
    /**
     * Init and CloseBottomSheet are the only data classes, so only these two get structural
     * equals, hashCode, copy and a toString that prints their fields; two Init values with equal
     * lists and flags compare equal.
     */
    data class Init(val departmentId: DepartmentId?,
               val childDepartmentIds: List<DepartmentId>,
               val isDiagram: Boolean,
               val includeChildDepartments: Boolean,
               val showDepartmentCard: Boolean
    ) : ChartAction
    class SelectDepartmentInSearch(val node: DepartmentsNode) : ChartAction
    /**
     * Takes a list of department IDs rather than a single one, together with its own
     * includeChildDepartments flag, mirroring the childDepartmentIds and includeChildDepartments
     * pair carried by Init.
     */
    class OpenDepartmentEmployeeList(val departmentIds: List<DepartmentId>, val includeChildDepartments: Boolean) : ChartAction
    class OpenFilterWithType(val type: FilterState.Type) : ChartAction
    /**
     * Being a data class, two CloseBottomSheet(true) instances are equal, while
     * CloseBottomSheet(true) and CloseBottomSheet(false) are not.
     */
    data class CloseBottomSheet(val isInternal: Boolean) : ChartAction
    class SearchSupervisorFilter(val query: String) : ChartAction
    class SearchCoSupervisorFilter(val query: String) : ChartAction
    class SearchDepartmentFilter(val query: String) : ChartAction
}
