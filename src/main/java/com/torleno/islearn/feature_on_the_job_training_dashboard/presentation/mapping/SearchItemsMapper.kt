/*
 * Builds the search result by walking the opened level's tree depth-first with addItems. addItems
 * asks QueryConditionsMapper to append each matching employee or department to one shared list.
 * Before the walk the tree is narrowed by the subordination type, the only part of the filters
 * used here. Each nested employee gets its own department's supervisors, and each department row
 * gets a breadcrumb of the names above it within the opened level. The header is built after the
 * walk because it counts the found rows.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import javax.inject.Inject

/**
 * The search rows of the dashboard: a sort header with the count of found rows, then every
 * department and employee under the opened level whose name matches the query, in tree order
 * (a level's employees before its departments, each department before its contents).
 */
internal class SearchItemsMapper @Inject constructor(
    private val visibleItemSearcher: VisibleItemSearcher<Employee>,
    private val myTeamItemsSubordinationFilter: ItemsSubordinationFilter<Employee>,
    private val queryConditionsMapper: QueryConditionsMapper
) {

    fun map(
        query: String,
        departments: List<Department<Employee>>,
        supervisors: List<Supervisor>,
        filter: FiltersState.Filters,
        sortType: SortType,
        openedDepartmentId: DepartmentId?,
        currentUserId: String?,
        isGroupChatEnabled: Boolean
    ): List<DashboardItem> {
        val found = mutableListOf<DashboardItem>()
        val root = departments.firstOrNull()
        // A blank query finds nothing, so the search shows an empty result, not the whole team.
        if (query.isNotBlank() && root != null) {
            val visible = myTeamItemsSubordinationFilter.filter(
                visibleItemSearcher.findItems(openedDepartmentId, root),
                supervisors,
                filter.subordinationType
            )
            // Employees directly on the opened level get no supervisors in their search rows.
            val openedState = SupervisorState(emptyList(), emptyList())
            // The walk starts with an empty breadcrumb, so top-level departments show none.
            addItems(found, visible.departments, visible.employees, openedState, "", query, supervisors, currentUserId, isGroupChatEnabled)
        }
        val header = DashboardItem.Sort(
            employeeCount = found.size,
            sortType = sortType,
            showEmptyText = found.isEmpty(),
            isSortEnabled = false,
            itemType = DashboardItem.Sort.Type.Search,
            isGroupChatEnabled = isGroupChatEnabled,
            employeeIds = found.filterIsInstance<DashboardItem.Employee>().map { EmployeeId(it.employee.id) }
        )
        return listOf(header) + found
    }

    private fun addItems(
        list: MutableList<DashboardItem>,
        departments: List<Department<Employee>>,
        employees: List<Employee>,
        employeesSupervisorState: SupervisorState,
        breadCrumb: String,
        query: String,
        supervisors: List<Supervisor>,
        currentUserId: String?,
        isGroupChatEnabled: Boolean
    ) {
        // A level's employees are checked before its departments, and each department is added
        // before its contents are walked, so a parent row always comes before its matching
        // children.
        employees.forEach {
            queryConditionsMapper.tryAddEmployee(list, it, query, employeesSupervisorState, currentUserId)
        }
        departments.forEach { department ->
            queryConditionsMapper.tryAddDepartment(list, department, query, breadCrumb, supervisors, isGroupChatEnabled)
            // The recursion runs whether or not the department itself matched, so matches deep
            // under a non-matching department are still found.
            addItems(
                list = list,
                departments = department.departments,
                employees = department.employees,
                employeesSupervisorState = queryConditionsMapper.supervisorState(department, supervisors),
                breadCrumb = if (breadCrumb.isEmpty()) department.name else "$breadCrumb / ${department.name}",
                query = query,
                supervisors = supervisors,
                currentUserId = currentUserId,
                isGroupChatEnabled = isGroupChatEnabled
            )
        }
    }
}
