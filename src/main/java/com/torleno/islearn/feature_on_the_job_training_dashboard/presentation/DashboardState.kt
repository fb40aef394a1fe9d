/*
 * Immutable state of the dashboard screen, which the reducer replaces with modified copies.
 * default() is where the store starts and what ClearState returns: loading, nothing loaded, the
 * root of the tree, grouping by departments, results in decreasing order, and every menu and
 * filter screen closed.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.SortType
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_api.GroupState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

/**
 * The on-the-job training dashboard: the team as last loaded, where in its tree the user is
 * ([openedDepartment], null at the root), and the filter, sort, search and chat menu around it.
 */
data class DashboardState(
    val type: Type,
    val isRefreshing: Boolean,
    val departments: List<Department<Employee>>,
    val supervisors: List<Supervisor>,
    val openedDepartment: DepartmentId?,
    val groupState: GroupState,
    val filters: FiltersState,
    val filterType: FilterType,
    val isSubordinationFilterEnabled: Boolean,
    val sortState: SortState,
    val searchState: SearchState,
    val messengerState: MessengerState,
) {

    /**
     * The state stays LOADING until the first UpdateList, which always switches to CONTENT.
     * SERVER_ERROR, like any other switch, comes through SetScreenType.
     */
    enum class Type {
        LOADING, CONTENT, SERVER_ERROR
    }

    /** Which filter screen is open over the list, if any. */
    enum class FilterType {
        /**
         * The period and checklist screens return to ROOT_FILTER on Apply, Cancel or Reset, and
         * root Apply goes back to NONE.
         */
        NONE, ROOT_FILTER, PERIOD_FILTER, CHECKLIST_FILTER
    }

    /**
     * type survives closing the sheet; only Sort.Apply changes it.
     */
    data class SortState(val isOpen: Boolean, val type: SortType)

    /**
     * Search.Cancel clears query as it closes the search, while opening keeps whatever query is
     * there.
     */
    data class SearchState(val isOpen: Boolean, val query: String)

    /** [selectedEmployee] is the one whose chat menu was opened last. */
    data class MessengerState(val isGroupChatEnabled: Boolean, val selectedEmployee: Employee?)

    companion object {
        /**
         * The store's initial state, and the whole state that ClearState restores.
         */
        fun default() = DashboardState(
            type = Type.LOADING,
            isRefreshing = false,
            departments = emptyList(),
            supervisors = emptyList(),
            openedDepartment = null,
            groupState = GroupState(GroupType.BY_DEPARTMENTS),
            filters = FiltersState.default(),
            filterType = FilterType.NONE,
            isSubordinationFilterEnabled = false,
            sortState = SortState(isOpen = false, type = SortType.RESULT_DECREASE),
            searchState = SearchState(isOpen = false, query = ""),
            messengerState = MessengerState(isGroupChatEnabled = false, selectedEmployee = null),
        )
    }
}
