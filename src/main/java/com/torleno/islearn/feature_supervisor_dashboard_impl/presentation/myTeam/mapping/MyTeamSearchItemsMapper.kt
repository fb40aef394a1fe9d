/*
 * Builds the flat list of items shown as search results on the team screen. map picks a path from
 * the dashboard version; both paths put a Sort header first, walk the department tree depth-first
 * through addItems, and hand each learner and department to QueryConditionsMapper, whose tryAdd
 * calls may append to the shared list. Once the walk ends, the header is replaced with one
 * counting everything after it. A blank query skips the walk and leaves only the header.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_api.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState

import javax.inject.Inject

/**
 * Has no mutable fields of its own: each map call builds and returns a fresh list.
 */
internal class MyTeamSearchItemsMapper @Inject constructor(
    private val visibleItemSearcher: VisibleItemSearcher<Learner>,
    private val myTeamItemsSubordinationFilter: ItemsSubordinationFilter<Learner>,
    private val dashboardVersionProvider: IDashboardVersionProvider,
    private val queryConditionsMapper: QueryConditionsMapper
) {
    fun map(
        query: String,
        departments: List<Department<Learner>>,
        supervisors: List<Supervisor>,
        filter: FiltersState.Filter,
        groupType: GroupType,
        sortType: SortType,
        openedDepartmentId: DepartmentId?
    ): List<MyTeamItem> {
        // The when covers exactly V1 and V2, and openedDepartmentId reaches only the V2 path; V1
        // ignores it.
        return when (dashboardVersionProvider.getVersion()) {
            IDashboardVersionProvider.DashboardVersion.V2 -> {
                mapV2(
                    query = query,
                    searchHierarchy = departments,
                    supervisors = supervisors,
                    filter = filter,
                    groupType = groupType,
                    sortType = sortType,
                    openedDepartmentId = openedDepartmentId
                )
            }

            IDashboardVersionProvider.DashboardVersion.V1 -> {
                mapV1(
                    query = query,
                    searchHierarchy = departments,
                    supervisors = supervisors,
                    filter = filter,
                    groupType = groupType,
                    sortType = sortType
                )
            }
        }
    }

    private fun mapV2(
        query: String,
        searchHierarchy: List<Department<Learner>>,
        supervisors: List<Supervisor>,
        filter: FiltersState.Filter,
        groupType: GroupType,
        sortType: SortType,
        openedDepartmentId: DepartmentId?
    ): List<MyTeamItem> {
        val searchResult = mutableListOf<MyTeamItem>()

        // Placeholder header at index 0 with a zero count; the end of the method overwrites it
        // with the real count. Sorting is enabled here, unlike in V1.
        searchResult.add(
            MyTeamItem.Sort(
                learnersCount = 0,
                sortType = sortType,
                showEmptyText = false,
                isSortEnabled = true,
                isGroupChatEnabled = false,
                type = MyTeamItem.Sort.Type.Search,
                learnerIds = emptyList()
            )
        )

        if (query.isNotBlank()) {
            // Only the first department of the hierarchy is searched. An empty hierarchy returns
            // at once, so the placeholder header is kept as is: learnersCount 0 and showEmptyText
            // false.
            val topLevelSearchHierarchy = searchHierarchy.firstOrNull() ?: return searchResult

            // The searcher's result for the opened department, which may be null, is narrowed by
            // supervisors and the filter's subordinationType; its departments and employees then
            // become the roots of the walk.
            val searchableObject = visibleItemSearcher.findItems(openedDepartmentId, topLevelSearchHierarchy)
            val visibleObject = myTeamItemsSubordinationFilter.filter(searchableObject, supervisors, filter.subordinationType)

            addItems(
                listToFill = searchResult,
                directDepartments = visibleObject.departments,
                directEmployees = visibleObject.employees,
                query = query,
                filters = filter,
                supervisors = supervisors,
                groupType = groupType
            )
        }

        // Replace the header with one carrying the final count of found items
        val sortIndex = searchResult.indexOfFirst { it is MyTeamItem.Sort }
        // learnersCount is the list size minus the header, so every appended item counts,
        // including any added by tryAddDepartment. For example, header plus 3 appended items gives
        // 3 with showEmptyText false; header alone gives 0 with showEmptyText true.
        searchResult[sortIndex] = MyTeamItem.Sort(
            learnersCount = searchResult.size - 1,
            sortType = sortType,
            showEmptyText = searchResult.size - 1 == 0,
            isSortEnabled = true,
            isGroupChatEnabled = false,
            type = MyTeamItem.Sort.Type.Search,
            learnerIds = emptyList()
        )

        return searchResult
    }

    /**
     * Walks every given department from its root without narrowing, with no root-level employees;
     * the header keeps sorting disabled.
     */
    private fun mapV1(
        query: String,
        searchHierarchy: List<Department<Learner>>,
        supervisors: List<Supervisor>,
        filter: FiltersState.Filter,
        groupType: GroupType,
        sortType: SortType
    ): List<MyTeamItem> {
        val searchResult = mutableListOf<MyTeamItem>()

        searchResult.add(
            MyTeamItem.Sort(
                learnersCount = 0,
                sortType = sortType,
                showEmptyText = false,
                isSortEnabled = false,
                isGroupChatEnabled = false,
                type = MyTeamItem.Sort.Type.Search,
                learnerIds = emptyList(),
            )
        )

        if (query.isNotBlank()) {
            addItems(
                listToFill = searchResult,
                directDepartments = searchHierarchy,
                directEmployees = emptyList(),
                query = query,
                filters = filter,
                supervisors = supervisors,
                groupType = groupType
            )
        }

        // Replace the header with one carrying the final count of found items
        val sortIndex = searchResult.indexOfFirst { it is MyTeamItem.Sort }
        searchResult[sortIndex] = MyTeamItem.Sort(
            learnersCount = searchResult.size - 1,
            sortType = sortType,
            showEmptyText = searchResult.size - 1 == 0,
            isSortEnabled = false,
            isGroupChatEnabled = false,
            type = MyTeamItem.Sort.Type.Search,
            learnerIds = emptyList(),
        )

        return searchResult
    }

    /**
     * Recursive pre-order walk that appends into listToFill. At each level the direct employees
     * are tried first, then each department followed by its whole subtree. Example from V1 with
     * hierarchy [A], where A has employee e and subdepartment B with employee f: tries A, e, B, f
     * in that order. Recursion depth equals the depth of the department tree.
     */
    private fun addItems(
        listToFill: MutableList<MyTeamItem>,
        directDepartments: List<Department<Learner>>,
        directEmployees: List<Learner>,
        query: String,
        filters: FiltersState.Filter,
        supervisors: List<Supervisor>,
        groupType: GroupType,
    ) {
        // Employees are tried before any department of the same level, so they come before those
        // departments in the result.
        directEmployees.forEach { employee ->
            queryConditionsMapper.tryAddLearner(
                list = listToFill,
                learner = employee,
                query = query,
                filters = filters,
                supervisors = supervisors
            )
        }

        directDepartments.forEach { department ->
            queryConditionsMapper.tryAddDepartment(
                list = listToFill,
                department = department,
                query = query,
                groupType = groupType,
                filters = filters,
                supervisors = supervisors
            )

            // Descends right after trying the department, so a department's contents follow it in
            // the list and come before its next sibling department.
            addItems(
                listToFill = listToFill,
                directDepartments = department.departments,
                directEmployees = department.employees,
                query = query,
                filters = filters,
                supervisors = supervisors,
                groupType = groupType
            )
        }
    }
}
