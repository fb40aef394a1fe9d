/*
 * Both add methods append to a list the caller owns, so the caller decides the order of the search
 * rows; a row that does not match leaves the list untouched. supervisorState is also used outside
 * search, by DashboardItemsMapper, to give a department row or the opened level its supervisors.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.DepartmentStatistics
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DepartmentItemStatus
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.EmployeeItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import javax.inject.Inject

/**
 * Decides whether one employee or department matches the search query (its name contains the
 * query, case aside) and, if so, appends its search row.
 */
internal class QueryConditionsMapper @Inject constructor() {

    fun tryAddEmployee(
        list: MutableList<DashboardItem>,
        employee: Employee,
        query: String,
        supervisorState: SupervisorState,
        currentUserId: String?
    ) {
        // The query is trimmed only for matching; the untrimmed query is stored in the row. A
        // blank query trims to empty, and contains then matches every name, so the search mapper
        // calls this only with a non-blank query.
        if (!employee.name.contains(query.trim(), ignoreCase = true)) return
        list.add(
            DashboardItem.Employee(
                employee = employee,
                attentionLabels = emptyList(),
                supervisorState = supervisorState,
                isCurrentUser = employee.id == currentUserId,
                query = query,
                status = EmployeeItemStatus()
            )
        )
    }

    fun tryAddDepartment(
        list: MutableList<DashboardItem>,
        department: Department<Employee>,
        query: String,
        breadCrumb: String,
        supervisors: List<Supervisor>,
        isGroupChatEnabled: Boolean
    ) {
        // Matching follows the same rule as for employees: the trimmed query against the name,
        // ignoring case.
        if (!department.name.contains(query.trim(), ignoreCase = true)) return
        list.add(
            DashboardItem.Department(
                name = department.name,
                department = department,
                departmentId = department.id,
                attentionLabels = emptyList(),
                supervisorState = supervisorState(department, supervisors),
                employeeCount = department.countEmployees(),
                statistics = DepartmentStatistics(),
                itemType = DashboardItem.Department.Type.Search(breadCrumb = breadCrumb, query = query),
                status = DepartmentItemStatus(),
                isGroupChatEnabled = isGroupChatEnabled
            )
        )
    }

    /** The department's line and functional supervisors, as far as [supervisors] knows them. */
    fun supervisorState(department: Department<Employee>, supervisors: List<Supervisor>) = SupervisorState(
        linear = supervisors.filter { it.id in department.linearSupervisorIds },
        functional = supervisors.filter { it.id in department.functionalSupervisorIds }
    )

    /**
     * Recursion descends the whole subtree; a department without sub-departments returns just its
     * own count.
     */
    private fun Department<Employee>.countEmployees(): Int =
        employees.size + departments.sumOf { it.countEmployees() }
}
