package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.DepartmentStatistics
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DepartmentItemStatus
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.EmployeeItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.TabFilterItem
import javax.inject.Inject

/**
 * The rows the dashboard shows for its state: with the search open, the search rows; otherwise the
 * filters row (the chosen checklists), a header with the count of learners, then the departments
 * and learners of the opened level, as the
 * server ordered them (the sort by result needs results the dashboard doesn't load, so it is off).
 * The server already narrowed the team by subordination and checklists.
 */
internal class DashboardItemsMapper @Inject constructor(
    private val visibleItemSearcher: VisibleItemSearcher<Employee>,
    private val searchItemsMapper: SearchItemsMapper,
) {

    fun map(state: DashboardState, currentUserId: String?): List<DashboardItem> {
        if (state.type != DashboardState.Type.CONTENT) return emptyList()
        val isGroupChatEnabled = state.messengerState.isGroupChatEnabled
        if (state.searchState.isOpen) {
            return searchItemsMapper.map(
                state.searchState.query, state.departments, emptyList(), state.filters.active, state.sortState.type,
                state.openedDepartment, currentUserId, isGroupChatEnabled,
            )
        }
        val root = state.departments.firstOrNull()
        val visible = root?.let { visibleItemSearcher.findItems(state.openedDepartment, it) }
        val departments = visible?.departments.orEmpty().map { department ->
            DashboardItem.Department(
                name = department.name,
                department = department,
                departmentId = department.id,
                attentionLabels = emptyList(),
                supervisorState = NO_SUPERVISORS,
                employeeCount = department.countEmployees(),
                statistics = DepartmentStatistics(),
                itemType = DashboardItem.Department.Type.All,
                status = DepartmentItemStatus(),
                isGroupChatEnabled = isGroupChatEnabled,
            )
        }
        val employees = visible?.employees.orEmpty().map { employee ->
            DashboardItem.Employee(
                employee = employee,
                attentionLabels = emptyList(),
                supervisorState = NO_SUPERVISORS,
                isCurrentUser = employee.id == currentUserId,
                query = null,
                status = EmployeeItemStatus(),
            )
        }
        val header = DashboardItem.Sort(
            employeeCount = (visible?.employees.orEmpty().size) + departments.sumOf { it.employeeCount },
            sortType = state.sortState.type,
            showEmptyText = departments.isEmpty() && employees.isEmpty(),
            isSortEnabled = false,
            itemType = DashboardItem.Sort.Type.List,
            isGroupChatEnabled = isGroupChatEnabled,
            employeeIds = employees.map { EmployeeId(it.employee.id) },
        )
        val filters = DashboardItem.Filters(
            listOf(TabFilterItem(TabFilterItem.Type.CHECKLIST, state.filters.active.checklists.joinToString { it.title }))
        )
        return listOf(filters, header) + departments + employees
    }

    private fun Department<Employee>.countEmployees(): Int = employees.size + departments.sumOf { it.countEmployees() }

    private companion object {
        /** The dashboard's answer names no supervisors, so the rows show none. */
        val NO_SUPERVISORS = SupervisorState(emptyList(), emptyList())
    }
}
