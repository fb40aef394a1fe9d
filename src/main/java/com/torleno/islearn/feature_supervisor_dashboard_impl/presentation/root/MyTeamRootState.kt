/*
 * Holds the state of the dashboard's frame. RootReducer fills it from the synchronizer's common
 * and synchronized states and from the user's features. default() shows content with no crumbs, no
 * back button, no badges, department grouping and on-the-job training off.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root

import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType

/**
 * The dashboard's frame around its two tabs: the path of opened departments (shown under the
 * title), what the screen shows (the tabs, or an empty team or an error page), the filter counts
 * of the tabs' badges, the grouping, and whether the user may choose one.
 */
data class MyTeamRootState(
    val breadCrumbs: String,
    val isBackToParentVisible: Boolean,
    val screenType: SynchronizedState.ScreenType,
    val countOfAppliedFilters: Map<SynchronizedState.Tab, Int>,
    val groupType: GroupType,
    val isOnTheJobTrainingEnabled: Boolean,
) {
    companion object {
        fun default() = MyTeamRootState(
            breadCrumbs = "",
            isBackToParentVisible = false,
            screenType = SynchronizedState.ScreenType.CONTENT,
            countOfAppliedFilters = emptyMap(),
            groupType = GroupType.BY_DEPARTMENTS,
            isOnTheJobTrainingEnabled = false,
        )
    }
}

/**
 * The only user action the frame handles: going up a level.
 */
sealed interface RootAction {
    object BackToParent : RootAction
}

/**
 * Emitted when back is pressed with no department left to leave.
 */
sealed interface RootEvent {
    object Close : RootEvent
}

/**
 * What the executor feeds the reducer: the shared common state, the synchronized state, and the
 * user's on-the-job training flag.
 */
sealed interface RootResult {
    data class Common(val state: com.torleno.islearn.feature_supervisor_dashboard_api.CommonState) : RootResult
    data class Synchronized(val state: SynchronizedState) : RootResult
    data class OnTheJobTraining(val isEnabled: Boolean) : RootResult
}
