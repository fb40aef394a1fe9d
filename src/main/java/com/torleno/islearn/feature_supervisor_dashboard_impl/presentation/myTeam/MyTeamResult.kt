/*
 * Declares a closed set of result values, each either a payload-free object or a class carrying
 * the data for one change, such as a sort type, a search query, a filter draft or an ApiResult of
 * DashboardData. Because the interface is sealed, a when over MyTeamResult can be exhaustive, so
 * adding a case forces every such when to handle it. Objects are singletons, data classes compare
 * by their fields, and plain classes compare by identity.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.GroupState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.SortType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem

sealed interface MyTeamResult {

    object ResetPeriodFilterChanges : MyTeamResult

    object ApplyPeriodFilterChanges : MyTeamResult


    object RevokePeriodFilterChanges : MyTeamResult

    object Clear : MyTeamResult

    object OpenSearch : MyTeamResult

    object CancelSearch : MyTeamResult

    object UpdateAllLearningFilterDraft : MyTeamResult

    /**
     * ApplySort is a plain class, so two instances with the same sortType are still not equal to
     * each other.
     */
    class ApplySort(val sortType: SortType) : MyTeamResult

    class ChangeQuery(val query: String) : MyTeamResult

    class UpdateStateType(val stateType: MyTeamState.Type) : MyTeamResult

    class UpdateFilterStateType(val filterStateType: MyTeamState.FilterType) : MyTeamResult

    /**
     * As a data class, two SetSelectedEmployee values are equal whenever their employee values are
     * equal by Learner's own equals.
     */
    data class SetSelectedEmployee(val employee: Learner) : MyTeamResult

    object ApplyLearningFilterChanges : MyTeamResult

    /**
     * departmentId is nullable, so null is a valid payload here and whatever handles this case
     * must accept it.
     */
    class OpenDepartment(val departmentId: String?) : MyTeamResult

    data class SetGroupChatEnabled(val isEnabled: Boolean) : MyTeamResult

    class ChangeAttentionSelection(val attentionType: AttentionType) : MyTeamResult

    class SetMyTeamPreloadingState(val isLoading: Boolean) : MyTeamResult

    class SetSortOpen(val isOpen: Boolean) : MyTeamResult

    class SetSortEnabled(val isEnabled: Boolean) : MyTeamResult

    object RevokeLearningFilterChanges : MyTeamResult

    /**
     * The trainings and courses sections each have their own expand result, so one can change
     * without the other.
     */
    class UpdateLearningFilterTrainingsExpandState(val isExpanded: Boolean) : MyTeamResult
    class UpdateLearningFilterCoursesExpandState(val isExpanded: Boolean) : MyTeamResult

    class UpdateLearningFilters(
        val filter: LearningFilterContent
    ) : MyTeamResult

    class UpdateSubordinationTypeFilter(
        val filter: SubordinationTypeFilter
    ) : MyTeamResult

    class UpdateEnrollmentTypeFilter(
        val filter: EnrollmentTypeFilter
    ) : MyTeamResult

    object ResetFilters : MyTeamResult

    /**
     * Pairs the query with the LearningFilterContent passed as sortedContent, so both arrive
     * together in one value.
     */
    class UpdateLearningFilterOnSearch(
        val query: String,
        val sortedContent: LearningFilterContent
    ) : MyTeamResult

    object ApplyFilterChanges : MyTeamResult

    class UpdatePeriodFilterInnerDraft(
        val filterPeriod: Period,
    ) : MyTeamResult

    class UpdateCourseLearningFilterDraft(
        val course: LearningFilterItem.Course,
    ) : MyTeamResult

    class UpdateTrainingLearningFilterDraft(
        val training: LearningFilterItem.Training,
    ) : MyTeamResult

    object DeleteLearningFilter : MyTeamResult

    /**
     * Wraps the whole ApiResult rather than unwrapped data, so both success and failure of the
     * DashboardData request pass through this single case, with the subordination flag alongside
     * it.
     */
    class UpdateTeamItems(
        val result: ApiResult<DashboardData>,
        val isSubordinationFilterEnabled: Boolean,
    ) : MyTeamResult

    /**
     * As a data class, two SynchronizeState values are equal when their CommonState values are
     * equal.
     */
    data class SynchronizeState(
        val state: CommonState,
    ) : MyTeamResult

    class ChangeGroupState(
        val groupState: GroupState,
    ) : MyTeamResult

}
