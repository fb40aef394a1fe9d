/*
 * Turns each MyTeamResult into a new MyTeamState for the supervisor's team screen. Most results
 * are routed to one of the injected helper reducers by theme: search, common filters, learning
 * filters, sort, grouping, the department tree, team items and common screen state. A few small
 * cases are handled inline by copying one nested state. SynchronizeState merges the shared
 * dashboard CommonState into this screen's state. The class keeps no state between calls, so the
 * output depends only on the incoming state, the result and the injected collaborators.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonFilterReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamDepartmentTreeReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamGroupReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamLearningFilterReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSearchReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSortReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamUpdateTeamItemsReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState

import javax.inject.Inject

/**
 * Holds no mutable fields of its own. Each injected reducer owns one group of results, and
 * rootFilterItemMapper is used only by synchronizeState.
 */
internal class MyTeamReducer @Inject constructor(
    private val searchReducer: MyTeamSearchReducer,
    private val commonFilterReducer: MyTeamCommonFilterReducer,
    private val learningFilterReducer: MyTeamLearningFilterReducer,
    private val commonReducer: MyTeamCommonReducer,
    private val sortReducer: MyTeamSortReducer,
    private val groupReducer: MyTeamGroupReducer,
    private val departmentTreeReducer: MyTeamDepartmentTreeReducer,
    private val updateTeamItemsReducer: MyTeamUpdateTeamItemsReducer,
    private val rootFilterItemMapper: RootFilterItemMapper
) : IReducer<MyTeamResult, MyTeamState> {

    /**
     * Declared as an extension on MyTeamState, so the current state is the implicit receiver.
     * Inside each with(...) block the helper reducer is added as a further receiver, and its
     * functions run against that same current state.
     */
    override fun MyTeamState.reduce(result: MyTeamResult): MyTeamState {
        // Used as an expression with is-checks and no else branch, so this when must be exhaustive
        // over MyTeamResult. Adding a new result type without a branch here stops the build.
        return when (result) {
            is MyTeamResult.UpdateTeamItems -> {
                // Both the loaded result and the subordination flag carried by the same
                // MyTeamResult are handed to the update together.
                with(updateTeamItemsReducer) { updateTeamItems(result.result, result.isSubordinationFilterEnabled) }
            }
            is MyTeamResult.UpdateStateType -> with(commonReducer) { updateStateType(result.stateType) }
            is MyTeamResult.SetMyTeamPreloadingState -> with(commonReducer) { setPreloadingState(result.isLoading) }
            is MyTeamResult.SetSortEnabled -> with(commonReducer) { setSortEnabled(result.isEnabled) }
            // Unlike the other branches, this call is made directly on commonReducer and not
            // inside with(...), so the current state is not handed to it as a receiver.
            MyTeamResult.Clear -> commonReducer.clear()
            is MyTeamResult.OpenDepartment -> with(departmentTreeReducer) { openDepartment(result.departmentId) }
            is MyTeamResult.SetSortOpen -> this.copy(sortState = this.sortState.copy(isOpen = result.isOpen))
            is MyTeamResult.ApplySort -> with(sortReducer) { applySort(result.sortType) }
            is MyTeamResult.ChangeGroupState -> with(groupReducer) { changeGroupState(result.groupState) }
            // These filter results carry no payload, so commonFilterReducer can work only from
            // what the current state already holds.
            MyTeamResult.ResetFilters -> with(commonFilterReducer) { resetFilters() }
            MyTeamResult.ApplyFilterChanges -> with(commonFilterReducer) { applyFilterChanges() }
            MyTeamResult.ApplyPeriodFilterChanges -> with(commonFilterReducer) { applyPeriodFilterChanges() }
            is MyTeamResult.UpdatePeriodFilterInnerDraft -> with(commonFilterReducer) { updatePeriodFilterInnerDraft(result.filterPeriod) }
            MyTeamResult.RevokePeriodFilterChanges -> with(commonFilterReducer) { revokePeriodFilterChanges() }
            MyTeamResult.ResetPeriodFilterChanges -> with(commonFilterReducer) { resetPeriodFilterChanges() }
            is MyTeamResult.ChangeAttentionSelection -> with(commonFilterReducer) { changeAttentionSelection(result.attentionType) }
            is MyTeamResult.UpdateEnrollmentTypeFilter -> with(commonFilterReducer) { updateEnrollmentTypeFilter(result.filter) }
            is MyTeamResult.UpdateSubordinationTypeFilter -> with(commonFilterReducer) { updateSubordinationTypeFilter(result.filter) }
            is MyTeamResult.UpdateFilterStateType -> with(commonFilterReducer) { updateFilterStateType(result.filterStateType) }

            // The learning-filter results without arguments likewise depend only on the current
            // state's learning filter data.
            MyTeamResult.DeleteLearningFilter -> with(learningFilterReducer) { deleteLearningFilter() }
            MyTeamResult.UpdateAllLearningFilterDraft -> with(learningFilterReducer) { updateAllLearningFilterDraft() }
            MyTeamResult.RevokeLearningFilterChanges -> with(learningFilterReducer) { revokeLearningFilterChanges() }
            MyTeamResult.ApplyLearningFilterChanges -> with(learningFilterReducer) { applyLearningFilterChanges() }
            is MyTeamResult.UpdateLearningFilterCoursesExpandState -> with(learningFilterReducer) { updateLearningFilterCoursesExpandState(result.isExpanded) }
            is MyTeamResult.UpdateLearningFilterTrainingsExpandState -> with(learningFilterReducer) { updateLearningFilterTrainingsExpandState(result.isExpanded) }
            is MyTeamResult.UpdateCourseLearningFilterDraft -> with(learningFilterReducer) { updateCourseLearningFilterDraft(result.course) }
            is MyTeamResult.UpdateTrainingLearningFilterDraft -> with(learningFilterReducer) { updateTrainingLearningFilterDraft(result.training) }
            is MyTeamResult.UpdateLearningFilterOnSearch -> with(learningFilterReducer) { updateLearningFilterOnSearch(result.query, result.sortedContent) }
            is MyTeamResult.UpdateLearningFilters -> with(learningFilterReducer) { updateLearningFilters(result.filter) }

            // Opening and cancelling search take no query; only ChangeQuery supplies one.
            MyTeamResult.OpenSearch -> with(searchReducer) { openSearch() }
            MyTeamResult.CancelSearch -> with(searchReducer) { cancelSearch() }
            is MyTeamResult.ChangeQuery -> with(searchReducer) { changeQuery(result.query) }

            is MyTeamResult.SetGroupChatEnabled -> {
                // The nested copy changes only isGroupChatEnabled, and every other messengerState
                // field is kept.
                this.copy(messengerState = this.messengerState.copy(isGroupChatEnabled = result.isEnabled))
            }
            is MyTeamResult.SetSelectedEmployee -> {
                // Replaces only the selected employee in messengerState and leaves its other
                // fields as they were.
                this.copy(messengerState = this.messengerState.copy(selectedEmployee = result.employee))
            }
            is MyTeamResult.SynchronizeState -> synchronizeState(this, result.state)
        }
    }

    // Takes over group state, period and subordination type from the shared dashboard state.
    private fun synchronizeState(currentState: MyTeamState, state: CommonState): MyTeamState {
        // The group change is applied first and starts from the current state. Its result is the
        // base that the filter update below is copied onto.
        var newState = with(groupReducer) { currentState.changeGroupState(state.groupState) }
        // The period always comes from the shared state's period filter and never from this
        // screen's own draft.
        val period = state.periodFilterState.period
        // Only period and subordinationType are overridden on the active filter, and all other
        // active filter fields are carried over. For example, if the shared period is P and the
        // active filter had Q, the active filter ends up with P.
        val filter = currentState.filters.active.copy(period = period, subordinationType = state.subordinationType)
        // The same period is written into periodFilterState too, so the active filter and the
        // period filter state hold equal periods after synchronization.
        val filters = currentState.filters.copy(
            active = filter,
            periodFilterState = currentState.filters.periodFilterState.copy(period = period),
        )
        // The filters computed here replace whatever filters groupReducer produced at 81, so only
        // its non-filter changes survive. Root filter items are mapped from the synchronized
        // filters.
        newState = newState.copy(filters = filters.copy(rootFilterItems = rootFilterItemMapper.map(filters)))
        // Returns a state with the group, period, subordination and root filter items all taken
        // from the shared state in one step.
        return newState
    }

}
