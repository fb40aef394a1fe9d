/*
 * Holds the whole state of the my-team tab as one immutable value that reducers replace with copy.
 * default() gives the state before anything loads: loading type, closed filter screen, default
 * filters, an empty list at the top level, increasing-learning order with sorting not yet offered,
 * grouping by departments, no search, and no chat rights or chosen learner. Search has no separate
 * open flag; it is open exactly when searchState is present.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

import com.torleno.islearn.feature_supervisor_dashboard_api.GroupState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState

/**
 * The my-team tab: what it shows ([type]), which filter screen is over it ([filterType]), the
 * filters, the list at the opened department, the sort, the grouping shared with the other tab,
 * the open search (null when closed) and who a messenger menu was opened for.
 */
data class MyTeamState(
    val type: Type,
    val filterType: FilterType,
    val filters: FiltersState,
    val dashboardState: DashboardState,
    val sortState: SortState,
    val groupState: GroupState,
    val searchState: SearchState?,
    val messengerState: MessengerState,
) {
    /**
     * Derived rather than stored, so it can never disagree with searchState: opening search means
     * setting a SearchState, and closing it means setting null.
     */
    val isSearchOpen: Boolean get() = searchState != null

    /** Before the first load, and once the team came. */
    enum class Type {
        /**
         * The state stays LOADING until a reducer sets MY_TEAM; default() starts here.
         */
        LOADING,
        MY_TEAM,
    }

    /** The filter screen shown over the list, if any. */
    enum class FilterType {
        CLOSED,
        MAIN_FILTER,
        LEARNING_FILTER,
        PERIOD_FILTER,
        LOADING,
    }

    /** The rows at the opened department (the top level when [openedDepartment] is null). */
    data class DashboardState(
        val items: List<MyTeamItem>,
        val isLoading: Boolean,
        val openedDepartment: DepartmentId?,
    )

    /**
     * The chosen order and the one the sort menu shows as picked for the grouping in force
     * ([sortTypeItem]); whether the menu is open, whether sorting is offered (the newer dashboard
     * only) and whether the order was turned around.
     */
    data class SortState(
        val sortType: SortType,
        val sortTypeItem: SortType,
        val isOpen: Boolean,
        val isEnabled: Boolean,
        val isReversed: Boolean,
    )

    /** Whether the user may make group chats from the dashboard, and the learner a menu is for. */
    data class MessengerState(
        val isGroupChatEnabled: Boolean,
        val selectedEmployee: Learner?,
    )

    companion object {
        /**
         * sortType and sortTypeItem start equal. isEnabled starts false, so no sort menu is
         * offered until a reducer turns it on.
         */
        fun default() = MyTeamState(
            type = Type.LOADING,
            filterType = FilterType.CLOSED,
            filters = FiltersState.default(),
            dashboardState = DashboardState(items = emptyList(), isLoading = false, openedDepartment = null),
            sortState = SortState(
                sortType = SortType.INCREASE_LEARNING,
                sortTypeItem = SortType.INCREASE_LEARNING,
                isOpen = false,
                isEnabled = false,
                isReversed = false,
            ),
            groupState = GroupState(GroupType.BY_DEPARTMENTS),
            searchState = null,
            messengerState = MessengerState(isGroupChatEnabled = false, selectedEmployee = null),
        )
    }
}
