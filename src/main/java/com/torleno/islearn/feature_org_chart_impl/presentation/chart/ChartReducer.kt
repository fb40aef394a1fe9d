/*
 * Turns each ChartResult into a new ChartState, acting as the reduction step of an MVI screen that
 * shows an org chart either as a diagram or as a paged employee list. The single reduce entry
 * point matches on the result type. Filter-panel and search results go to one of eight injected
 * mappers, whose ChartState extension functions build the next state. List, diagram and visibility
 * results go to private helpers in this class. Each helper returns a data-class copy of the state
 * it receives, replacing only the fields it names, so callers must keep the returned value.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_public_profile_api.domain.FilterIds
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.BirthdayFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.CoSupervisorFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.LeaveStatusFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.RootFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SearchStateMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SupervisorFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.UserFieldFilterMapper
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.diagram.DiagramState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.employeeList.EmployeeListState

import javax.inject.Inject

/**
 * Because reduce's when is used as an expression with no else branch, adding a new ChartResult
 * subtype breaks compilation until a branch is added here. rootFilterMapper takes results that
 * touch the filter set as a whole: apply, clear, reset, update, error and refresh, the filter-type
 * change, and every collapsing-state toggle. ChangeDepartmentSelectedState and
 * SelectDepartmentInSearch each carry a single id or node, which is wrapped in listOf before being
 * passed to a department mapper method that takes a list.
 */
class ChartReducer @Inject constructor(
    private val rootFilterMapper: RootFilterMapper,
    private val departmentFilterMapper: DepartmentFilterMapper,
    private val supervisorFilterMapper: SupervisorFilterMapper,
    private val coSupervisorFilterMapper: CoSupervisorFilterMapper,
    private val birthdayFilterMapper: BirthdayFilterMapper,
    private val userFieldFilterMapper: UserFieldFilterMapper,
    private val searchStateMapper: SearchStateMapper,
    private val leaveStatusFilterMapper: LeaveStatusFilterMapper
) : IReducer<ChartResult, ChartState> {

    // Mapper functions are ChartState extensions declared inside each mapper, hence the with(...) calls.
    override fun ChartState.reduce(result: ChartResult): ChartState =
        when(result) {
            is ChartResult.ApplyCoSupervisorFilter -> with(coSupervisorFilterMapper) { applyCoSupervisorFilter() }
            is ChartResult.ApplyBirthdayFilter -> with(birthdayFilterMapper) { applyBirthdayFilter() }
            is ChartResult.ApplyDepartmentFilter -> with(departmentFilterMapper) { applyDepartmentFilter() }
            is ChartResult.ApplyLeaveStatusFilter -> with(leaveStatusFilterMapper) { applyLeaveStatusFilter() }
            is ChartResult.ApplySupervisorFilter -> with(supervisorFilterMapper) { applySupervisorFilter() }
            is ChartResult.ApplyUserFieldFilter -> with(userFieldFilterMapper) { applyUserFieldFilter(result.userFieldId) }
            is ChartResult.ApplyFilters -> with(rootFilterMapper) { applyFilters() }
            is ChartResult.ClearAllFilters -> with(rootFilterMapper) { clearAllFilters() }
            is ChartResult.ChangeBirthdayFilterCollapsingState -> with(rootFilterMapper) { changeBirthdayFilterCollapsingState() }
            is ChartResult.ChangeCoSupervisorFilterCollapsingState -> with(rootFilterMapper) { changeCoSupervisorFilterCollapsingState() }
            is ChartResult.ChangeCoSupervisorFilterQuery -> with(coSupervisorFilterMapper) { changeCoSupervisorQuery(result.query) }
            is ChartResult.ChangeCoSupervisorSelectedState -> with(coSupervisorFilterMapper) { changeCoSupervisorSelectedState(result.employeeId) }
            is ChartResult.ChangeDepartmentExpandedState -> with(departmentFilterMapper) { changeDepartmentExpandedState(result.departmentId) }
            is ChartResult.ChangeDepartmentFilterCollapsingState -> with(rootFilterMapper) { changeDepartmentFilterCollapsingState() }
            is ChartResult.ChangeDepartmentFilterQuery -> with(departmentFilterMapper) { changeDepartmentQuery(result.query) }
            is ChartResult.ChangeDepartmentSelectedState -> with(departmentFilterMapper) { changeDepartmentSelectedState(listOf(result.departmentId)) }
            is ChartResult.ChangeEmployeeListQuery -> changeEmployeeListQuery(this, result.query)
            is ChartResult.ChangeEmployeeListTypeTo -> changeEmployeeListTypeTo(this, result.type)
            is ChartResult.ChangeFilterType -> with(rootFilterMapper) { changeFilterType(result.type) }
            is ChartResult.ChangeLeaveStatusFilterCollapsingState -> with(rootFilterMapper) { changeLeaveStatusFilterCollapsingState() }
            is ChartResult.ChangeLeaveStatusSelectedState -> with(leaveStatusFilterMapper) { changeLeaveStatusSelectedState(result.type) }
            is ChartResult.ChangeMonthSelectedState -> with(birthdayFilterMapper) { changeMonthSelectedState(result.month) }
            is ChartResult.ChangeSupervisorFilterCollapsingState -> with(rootFilterMapper) { changeSupervisorFilterCollapsingState() }
            is ChartResult.ChangeSupervisorFilterQuery -> with(supervisorFilterMapper) { changeSupervisorQuery(result.query) }
            is ChartResult.ChangeSupervisorSelectedState -> with(supervisorFilterMapper) { changeSupervisorSelectedState(result.employeeId) }
            is ChartResult.ChangeTypeAfterGetNextPageTo -> changeTypeAfterGetNextPageTo(this, result.type, result.pagerData)
            is ChartResult.ChangeUserFieldFilterCollapseState -> with(rootFilterMapper) { changeUserFieldFilterCollapsingState(result.userFieldId) }
            is ChartResult.ChangeUserFieldFilterQuery -> with(userFieldFilterMapper) { changeUserFieldQuery(result.query) }
            is ChartResult.ChangeUserFieldSelectedState -> with(userFieldFilterMapper) { changeUserFieldSelectedState(result.name, result.userFieldId) }
            is ChartResult.InitMonths -> with(birthdayFilterMapper) { initMonthItems() }
            is ChartResult.ResetAllFilters -> with(rootFilterMapper) { resetAllFilters() }
            is ChartResult.ResetBirthdayFilter -> with(birthdayFilterMapper) { resetBirthdayFilter() }
            is ChartResult.ResetCoSupervisorFilter -> with(coSupervisorFilterMapper) { resetCoSupervisorFilter() }
            is ChartResult.ResetDepartmentFilter -> with(departmentFilterMapper) { resetDepartmentFilter() }
            is ChartResult.ResetLeaveStatusFilter -> with(leaveStatusFilterMapper) { resetLeaveStatusFilter() }
            is ChartResult.ResetSupervisorFilter -> with(supervisorFilterMapper) { resetSupervisorFilter() }
            is ChartResult.ResetUserFieldFilter -> with(userFieldFilterMapper) { resetUserFieldFilter(result.userFieldId) }
            is ChartResult.SelectDepartmentInSearch -> with(departmentFilterMapper) { selectDepartmentInSearch(listOf(result.node)) }
            is ChartResult.SetBottomSheetVisible -> setBottomSheetVisible(this, result.isVisible)
            is ChartResult.SetIsDiagram -> setIsDiagram(this, result.isDiagram)
            is ChartResult.SetIsEmptyImageEnabled -> setIsEmptyListEnabled(this, result.isEnabled)
            is ChartResult.ChangeDiagramTypeTo -> changeDiagramTypeTo(this, result.type)
            is ChartResult.SetRootFilterErrorType -> with(rootFilterMapper) { setRootFilterErrorType(result.error.errorType) }
            is ChartResult.SetRootFilterRefreshType -> with(rootFilterMapper) { setRootFilterRefreshType() }
            is ChartResult.ToggleSearchState -> with(searchStateMapper) { toggleSearchState() }
            is ChartResult.UnselectCoSupervisor -> with(coSupervisorFilterMapper) { unselectCoSupervisor(result.employeeId) }
            is ChartResult.UnselectDepartment -> with(departmentFilterMapper) { unselectDepartment(result.departmentId) }
            is ChartResult.UnselectLeaveStatus -> with(leaveStatusFilterMapper) { unselectLeaveStatus(result.type) }
            is ChartResult.UnselectUserField -> with(userFieldFilterMapper) { unselectUserField(result.name, result.userFieldId) }
            is ChartResult.UnselectMonth -> with(birthdayFilterMapper) { unselectMonth(result.month) }
            is ChartResult.UnselectSupervisor -> with(supervisorFilterMapper) { unselectSupervisor(result.employeeId) }
            is ChartResult.UpdateEmployees -> updateEmployees(this, result.employees)
            is ChartResult.UpdateFilters -> with(rootFilterMapper) { updateFilters(result.departmentsNodes, result.supervisors, result.coSupervisors, result.userFields, result.leaveStatuses) }
            is ChartResult.UpdateSearchDepartmentList -> with(searchStateMapper) { updateSearchDepartmentList(result.departments) }
            is ChartResult.UpdateSearchEmployeeList -> with(searchStateMapper) { updateSearchEmployeeList(result.employees) }
            is ChartResult.UpdateSearchQuery -> with(searchStateMapper) { updateSearchQuery(result.query) }
            is ChartResult.ApplyFilterByDepartment -> with(departmentFilterMapper) { applyFilterByDepartment(result.departmentIds, result.includeChildDepartments) }
        }

    /**
     * Replaces only the type inside diagramState. Other diagram fields, such as
     * isBottomSheetVisible, are carried over unchanged, and the employee list state is untouched.
     */
    private fun changeDiagramTypeTo(state: ChartState, type: DiagramState.Type): ChartState =
        state.copy(
            diagramState = state.diagramState.copy(
                type = type
            )
        )

    /**
     * Sets the list type unconditionally, even while the diagram is shown. This differs from
     * changeTypeAfterGetNextPageTo, which ignores the requested type in diagram mode. The list's
     * pagerData and query are kept as they are.
     */
    private fun changeEmployeeListTypeTo(state: ChartState, type: EmployeeListState.Type): ChartState =
        state.copy(
            employeeListState = state.employeeListState.copy(
                type = type
            )
        )

    /**
     * Only flips the top-level mode flag. diagramState and employeeListState keep their contents,
     * so switching back to the list shows whatever pager data and type it held before.
     */
    private fun setIsDiagram(state: ChartState, isDiagram: Boolean): ChartState =
        state.copy(
            isDiagram = isDiagram
        )

    /**
     * Always stores the incoming pager snapshot, but moves the list type to DATA only when there
     * is something to show. Otherwise the type set by an earlier result is kept.
     */
    private fun updateEmployees(state: ChartState, pagerData: PagerData<String, Employee, FilterIds>): ChartState {
        // Worked cases: pages holds one page and isFullRefreshing is false, giving true and type
        // DATA. pages is empty, giving false and the old type. pages holds one page but
        // isFullRefreshing is true, also giving false, so pages that are present during a full
        // refresh do not switch the type to DATA.
        val isNewDataShown = pagerData.pages.isNotEmpty() && !pagerData.isFullRefreshing
        // pagerData is replaced even when the type is kept, so the list contents follow the pager
        // at once while the type waits for the condition above.
        return state.copy(
            employeeListState = state.employeeListState.copy(
                pagerData = pagerData,
                type = if (isNewDataShown) EmployeeListState.Type.DATA else state.employeeListState.type
            )
        )
    }

    /**
     * Handles a result that pairs a page load with a requested list type. The pager data is stored
     * in both modes, but the type is applied only when the list, not the diagram, is the active
     * view.
     */
    private fun changeTypeAfterGetNextPageTo(
        state: ChartState,
        type: EmployeeListState.Type,
        pagerData: PagerData<String, Employee, FilterIds>
    ): ChartState =
        if (state.isDiagram) {
            // Diagram mode: the type argument is discarded, so the hidden list's type does not
            // change while the diagram is on screen. A later switch back relies on whatever type
            // was set before or by updateEmployees.
            state.copy(
                employeeListState = state.employeeListState.copy(
                    pagerData = pagerData
                )
            )
        } else {
            // List mode: the pager data and the requested type are both taken from the result in
            // one copy, so they cannot get out of step.
            state.copy(
                employeeListState = state.employeeListState.copy(
                    pagerData = pagerData,
                    type = type
                )
            )
        }

    /**
     * Only records the query text on the list state. pagerData and type are left unchanged, and
     * this reducer does not fetch or filter anything for the new query.
     */
    private fun changeEmployeeListQuery(state: ChartState, query: String): ChartState =
        state.copy(
            employeeListState = state.employeeListState.copy(
                query = query
            )
        )

    /**
     * Bottom-sheet visibility is stored inside diagramState rather than at the top level of
     * ChartState. The diagram type is kept unchanged.
     */
    private fun setBottomSheetVisible(state: ChartState, isVisible: Boolean): ChartState =
        state.copy(
            diagramState = state.diagramState.copy(
                isBottomSheetVisible = isVisible
            )
        )

    /**
     * Reached from the SetIsEmptyImageEnabled result. The value is stored in the top-level
     * isEmptyListEnabled field, and nothing in the list or diagram sub-states changes.
     */
    private fun setIsEmptyListEnabled(state: ChartState, isEnabled: Boolean): ChartState =
        state.copy(
            isEmptyListEnabled = isEnabled
        )
}
