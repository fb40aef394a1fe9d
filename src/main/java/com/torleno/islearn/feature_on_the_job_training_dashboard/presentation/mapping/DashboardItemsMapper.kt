/*
 * Maps one DashboardState to its rows. Non-content states give no rows, and an open search is
 * handed to SearchItemsMapper. Otherwise the rows are built from the level that
 * VisibleItemSearcher picks under the first department. The department figures and the diagram
 * come from one helper, statistics, which averages only known results, while QueryConditionsMapper
 * supplies each row's supervisors. The mapper holds no state, so every call rebuilds all rows from
 * scratch.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.DepartmentStatistics
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardState
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.Progress
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.AttentionFilter
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DashboardItem
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.DepartmentItemStatus
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item.EmployeeItemStatus
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.TabFilterItem
import javax.inject.Inject

/**
 * The rows the dashboard shows for its state: with the search open, the search rows; otherwise the
 * filters row, the diagram of the opened level's average result, the need-attention row (learners
 * with no result yet; picking the kind leaves only them and the departments holding them), a header
 * with the count of learners, then the departments and learners of the opened level, ordered by
 * result as the sort says (those without one last). The server already narrowed the team by
 * subordination and checklists and gave each learner their result in the period.
 */
internal class DashboardItemsMapper @Inject constructor(
    private val visibleItemSearcher: VisibleItemSearcher<Employee>,
    private val searchItemsMapper: SearchItemsMapper,
    private val queryConditionsMapper: QueryConditionsMapper,
) {

    fun map(state: DashboardState, currentUserId: String?): List<DashboardItem> {
        // Loading and error states produce no rows; in those states the fragment shows its empty
        // screen instead.
        if (state.type != DashboardState.Type.CONTENT) return emptyList()
        val isGroupChatEnabled = state.messengerState.isGroupChatEnabled
        // The user is offered no chat with themselves as a row's supervisor.
        val supervisors = state.supervisors.filterNot { it.id.value == currentUserId }
        if (state.searchState.isOpen) {
            return searchItemsMapper.map(
                state.searchState.query, state.departments, supervisors, state.filters.active, state.sortState.type,
                state.openedDepartment, currentUserId, isGroupChatEnabled,
            )
        }
        // Only the first department is treated as the root of the tree. An empty list leaves
        // visible null, so only the four fixed rows remain, with zero counts and a null average.
        val root = state.departments.firstOrNull()
        val visible = root?.let { visibleItemSearcher.findItems(state.openedDepartment, it) }
        // This is every learner of the opened level, nested ones included. The diagram and the
        // attention count use this whole set, whatever attention kind is picked.
        val allEmployees = visible?.employees.orEmpty() + visible?.departments.orEmpty().flatMap { it.allEmployees() }
        val noResultCount = allEmployees.count { it.result == null }
        val attentionTypes = state.filters.active.attentionTypes
        // With NO_RESULT not picked, every learner fits; with it picked, only learners whose
        // result is null fit.
        val fits = { employee: Employee -> AttentionType.NO_RESULT !in attentionTypes || employee.result == null }
        // The opened level's own supervisors are those its learners may be written to about.
        val levelSupervisors = root?.let { findDepartment(it, state.openedDepartment) }
            ?.let { queryConditionsMapper.supervisorState(it, supervisors) } ?: SupervisorState(emptyList(), emptyList())
        val departments = visible?.departments.orEmpty().mapNotNull { department ->
            val employees = department.allEmployees()
            val fitting = employees.count(fits)
            // With no kind picked every learner fits, so only a department with no learners at all
            // reaches zero here, and it is kept. A department with no fitting learner is dropped
            // only while some attention kind is picked.
            if (fitting == 0 && attentionTypes.isNotEmpty()) return@mapNotNull null
            DashboardItem.Department(
                name = department.name,
                department = department,
                departmentId = department.id,
                attentionLabels = emptyList(),
                supervisorState = queryConditionsMapper.supervisorState(department, supervisors),
                employeeCount = employees.size,
                statistics = statistics(employees),
                itemType = if (fitting < employees.size) DashboardItem.Department.Type.HasHiddenEmployees(fitting) else DashboardItem.Department.Type.All,
                status = DepartmentItemStatus(),
                isGroupChatEnabled = isGroupChatEnabled,
            )
        }.sortedWith(compareByResult(state.sortState.type) { it.statistics.result })
        // Direct learners all get the opened level's supervisors, unlike department rows, which
        // get their own department's supervisors.
        val employees = visible?.employees.orEmpty().filter(fits).map { employee ->
            DashboardItem.Employee(
                employee = employee,
                attentionLabels = emptyList(),
                supervisorState = levelSupervisors,
                isCurrentUser = employee.id == currentUserId,
                query = null,
                status = EmployeeItemStatus(),
            )
        }.sortedWith(compareByResult(state.sortState.type) { it.employee.result })
        val header = DashboardItem.Sort(
            employeeCount = employees.size + departments.sumOf { it.employeeCount },
            sortType = state.sortState.type,
            showEmptyText = departments.isEmpty() && employees.isEmpty(),
            isSortEnabled = departments.size + employees.size > 1,
            itemType = DashboardItem.Sort.Type.List,
            isGroupChatEnabled = isGroupChatEnabled,
            employeeIds = employees.map { EmployeeId(it.employee.id) },
        )
        val active = state.filters.active
        val filters = DashboardItem.Filters(
            listOfNotNull(
                TabFilterItem(TabFilterItem.Type.ALL, active.countOfApplied.takeIf { it > 0 }?.toString().orEmpty()),
                TabFilterItem(TabFilterItem.Type.PERIOD, period = active.period),
                TabFilterItem(TabFilterItem.Type.SUBORDINATION, subordination = active.subordinationType)
                    .takeIf { state.isSubordinationFilterEnabled },
                TabFilterItem(TabFilterItem.Type.CHECKLIST, active.checklists.joinToString { it.title }),
            )
        )
        val statistics = statistics(allEmployees)
        // The diagram averages the whole level, so picking an attention kind does not change it.
        val diagram = DashboardItem.Diagram(Progress(statistics.result, statistics.employeesWithResult))
        val attention = DashboardItem.NeedAttention(
            attentionFilters = AttentionType.values().map { AttentionFilter(it, it in attentionTypes) },
            count = noResultCount,
            selectedAttentionTypeCount = attentionTypes.size,
            isImageVisible = noResultCount > 0,
        )
        // The four fixed rows always lead the list, even when no department or learner fits.
        return listOf(filters, diagram, attention, header) + departments + employees
    }

    private fun statistics(employees: List<Employee>): DepartmentStatistics {
        val results = employees.mapNotNull { it.result }
        // Averages only known results and truncates toward zero. For example, 70, 85 and a missing
        // result give 77.5, shown as 77 over 2 learners. With no known result the average is null.
        return DepartmentStatistics(results.takeIf { it.isNotEmpty() }?.average()?.toInt(), results.size)
    }

    /** Best or lowest result first, as [sortType] says; rows without a result go last either way. */
    private fun <T> compareByResult(sortType: SortType, result: (T) -> Int?): Comparator<T> = compareBy<T> { result(it) == null }
        .thenBy { item -> result(item)?.let { if (sortType == SortType.RESULT_DECREASE) -it else it } }

    /**
     * A depth-first search for the opened department. A null id means the root itself, and an id
     * found nowhere gives null, which leaves the level without supervisors.
     */
    private fun findDepartment(department: Department<Employee>, id: DepartmentId?): Department<Employee>? =
        if (id == null || department.id == id) department else department.departments.firstNotNullOfOrNull { findDepartment(it, id) }

    /**
     * Returns the department's own learners followed by those of its sub-departments, recursively
     * to any depth.
     */
    private fun Department<Employee>.allEmployees(): List<Employee> = employees + departments.flatMap { it.allEmployees() }
}
