/*
 * Declares the closed set of actions the My Team screen can emit: search, sort, filters,
 * department and learner navigation, refresh, selection, messenger and supervisor-request actions,
 * toasts and state synchronization. Actions without parameters are singleton objects, and actions
 * with payloads are classes that carry the values a handler needs. Because the interface is
 * sealed, a when over MyTeamAction can be exhaustive, so adding a member forces every such when
 * without an else branch to handle it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem
import org.threeten.bp.ZonedDateTime

/**
 * Most payload members are plain classes, so two instances holding the same value are not equal
 * and compare only by identity; only the data class members compare by content.
 */
internal sealed interface MyTeamAction {
    // UI
    class ChangeQuery(val query: String) : MyTeamAction
    object CancelSearch : MyTeamAction
    object OpenSearch : MyTeamAction
    object OpenSort : MyTeamAction
    object CloseSort : MyTeamAction
    class ApplySort(val sortType: SortType) : MyTeamAction
    class OnLearnerClick(val learner: Learner) : MyTeamAction
    object OpenFilters : MyTeamAction
    /**
     * Carries the department id and its display name together, plus a withJump flag and a list
     * position as given by the caller; no range is checked here.
     */
    class OpenDepartment(
        val departmentId: String,
        val departmentName: String,
        val withJump: Boolean,
        val listPosition: Int
    ) : MyTeamAction
    object ApplyFilters : MyTeamAction

    /**
     * The learning filter actions cover opening, searching, picking a course or training,
     * deleting, and expanding the two sections, and the group ends with ApplyLearningFilter or
     * CancelLearningFilter.
     */
    object OpenLearningFilter : MyTeamAction
    class SearchLearningFilter(val query: String) : MyTeamAction
    class SelectCourse(val course: LearningFilterItem.Course) : MyTeamAction
    class SelectTraining(val training: LearningFilterItem.Training) : MyTeamAction
    object DeleteLearningFilter : MyTeamAction
    object ApplyLearningFilter : MyTeamAction
    object CancelLearningFilter : MyTeamAction
    class UpdateLearningFilterTrainingsExpandState(val isExpanded: Boolean) : MyTeamAction
    class UpdateLearningFilterCoursesExpandState(val isExpanded: Boolean) : MyTeamAction

    /**
     * Start and end dates arrive as separate actions, so nothing here keeps the start before the
     * end; UpdatePeriodFilterInnerDraft sets a whole Period at once.
     */
    object OpenPeriodFilter : MyTeamAction
    class UpdatePeriodFilterStartDate(val date: ZonedDateTime) : MyTeamAction
    class UpdatePeriodFilterEndDate(val date: ZonedDateTime) : MyTeamAction
    class UpdatePeriodFilterInnerDraft(val filterPeriod: Period) : MyTeamAction
    object ResetPeriodFilter : MyTeamAction
    object ApplyPeriodFilter : MyTeamAction
    object CancelPeriodFilter : MyTeamAction

    object RefreshMyTeam : MyTeamAction
    object SelectAll : MyTeamAction

    /**
     * As a data class, two instances that wrap equal MessengerAction values are equal.
     */
    data class ExecuteMessengerAction(val action: MessengerAction) : MyTeamAction

    /**
     * Department-level and learner-level requests are separate actions, each keyed by a String id.
     */
    class OpenSupervisorRequestsForDepartment(
        val departmentId: String
    ) : MyTeamAction

    class OpenSupervisorRequestsForLearner(
        val selectedLearnerId: String
    ) : MyTeamAction

    class UpdateEnrollmentTypeFilter(val filter: EnrollmentTypeFilter) : MyTeamAction

    object ResetFilters : MyTeamAction
    class UpdateSubordinationTypeFilter(val filter: SubordinationTypeFilter) : MyTeamAction

    data class OpenFilterWithType(val type: FiltersState.StandaloneFilterType) : MyTeamAction

    class ChangeAttentionSelection(val attentionType: AttentionType) : MyTeamAction
    class ChangeGroupType(val type: GroupType) : MyTeamAction
    class OpenLearnerMessengerMenu(val learner: Learner) : MyTeamAction

    class OpenDepartmentMessenger(val department: Department<Learner>) : MyTeamAction
    class OpenSupervisorConversation(val supervisor: Supervisor) : MyTeamAction
    /**
     * Equality compares the employeeIds lists element by element in order, and the type allows an
     * empty list.
     */
    data class OpenChatCreationWithFilteredEmployees(val employeeIds: List<EmployeeId>) : MyTeamAction
    class ShowToast(val text: String) : MyTeamAction

    // Other
    data class SynchronizeState(val state: CommonState) : MyTeamAction
}
