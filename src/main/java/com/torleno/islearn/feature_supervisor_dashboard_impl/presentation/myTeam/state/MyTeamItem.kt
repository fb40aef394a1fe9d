/*
 * Models the rows of the my-team list as one sealed hierarchy. Each subclass passes its own fixed
 * companion constant as itemType, so code that switches on the number can tell row kinds apart
 * without type checks. Department and learner rows carry domain data along with attention labels,
 * supervisor state and display status. Sort and department rows also carry a Type that separates
 * team browsing from search results.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

import com.torleno.islearn.feature_supervisor_dashboard_api.AttentionLabel
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.SupervisorState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.AttentionFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Progress
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Statistics
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.TabFilterItem

/**
 * Only the nested subclasses pass itemType, and each one uses a different constant.
 */
sealed class MyTeamItem(val itemType: Int) {

    companion object {

        /**
         * The values 0 to 6 each belong to exactly one subclass, so a new row kind needs a new
         * unused number.
         */
        const val SORT = 0

        const val DEPARTMENT_HEADER = 1

        const val LEARNER = 2

        const val DIAGRAM = 3

        const val DEPARTMENT = 4

        const val ATTENTION = 5

        const val FILTERS = 6
    }

    data class DepartmentHeader(
        val name: String,
        val learnersCount: Int,
    ) : MyTeamItem(DEPARTMENT_HEADER)

    data class Diagram(
        val progress: Progress,
        val isAllLearningFilter: Boolean,
    ) : MyTeamItem(DIAGRAM)

    data class Sort(
        val learnersCount: Int,
        val sortType: SortType,
        val showEmptyText: Boolean,
        val isSortEnabled: Boolean,
        val isGroupChatEnabled: Boolean,
        val type: Type,
        val learnerIds: List<EmployeeId>,
    ) : MyTeamItem(SORT) {
        /**
         * These are singleton objects, so a check such as `type is Type.Search` picks out the
         * search variant.
         */
        interface Type {
            object MyTeam : Type

            object Search : Type
        }
    }

    data class Department(
        val name: String,
        val domainDepartment: com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department<com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner>,
        val departmentId: DepartmentId,
        val attentionLabels: List<AttentionLabel<AttentionType>>,
        val supervisorState: SupervisorState,
        val isSupervisorRequestEnabled: Boolean,
        val learnerCount: Int,
        val status: DepartmentItemStatus,
        val statistics: Statistics,
        val type: Type,
        val isGroupChatEnabled: Boolean,
    ) : MyTeamItem(DEPARTMENT) {

        interface Type {
            /**
             * fitsByFilters holds a count of learners that match the filters.
             */
            data class HasHiddenLearners(val fitsByFilters: Int) : Type
            data class Search(val breadCrumb: String, val query: String) : Type
            object All : Type
        }
    }

    data class Learner(
        val learner: com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner,
        val attentionLabels: List<AttentionLabel<AttentionType>>,
        val supervisorState: SupervisorState,
        val isSupervisorRequestEnabled: Boolean,
        val isCurrentUser: Boolean,
        val status: LearnerItemStatus,
        val query: String?,
    ) : MyTeamItem(LEARNER)

    data class NeedAttention(
        val attentionFilters: List<AttentionFilter>,
        val count: Int,
        val selectedAttentionTypeCount: Int,
        val isImageVisible: Boolean,
    ) : MyTeamItem(ATTENTION) {
        /**
         * This is derived in the class body, so it stays out of equals and copy parameters. For
         * example, a count of 0 gives false and 3 gives true.
         */
        val isSelectedAttentionTypeVisible = selectedAttentionTypeCount != 0
    }

    data class Filters(
        val items: List<TabFilterItem>,
    ) : MyTeamItem(FILTERS)
}
