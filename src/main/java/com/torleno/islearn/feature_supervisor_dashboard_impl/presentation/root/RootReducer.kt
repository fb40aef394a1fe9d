/*
 * Folds RootResult values into MyTeamRootState. Each case copies only the fields its source owns,
 * so the three flows never overwrite each other.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root

import com.torleno.islearn.coreui.viewmodel.mvi.IReducer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.BreadCrumbsStringMapper
import javax.inject.Inject

class RootReducer @Inject constructor(
    private val breadCrumbsStringMapper: BreadCrumbsStringMapper,
) : IReducer<RootResult, MyTeamRootState> {
    /**
     * Common supplies the crumbs, shown as one string, and the back button, which is visible
     * whenever at least one crumb exists; one opened department already gives a visible back
     * button.
     */
    override fun MyTeamRootState.reduce(result: RootResult): MyTeamRootState = when (result) {
        is RootResult.Common -> copy(
            breadCrumbs = breadCrumbsStringMapper.map(result.state.breadCrumbs),
            isBackToParentVisible = result.state.breadCrumbs.isNotEmpty(),
            groupType = result.state.groupState.groupType,
        )
        is RootResult.Synchronized -> copy(
            screenType = result.state.screenType,
            countOfAppliedFilters = result.state.countOfAppliedFilters,
        )
        is RootResult.OnTheJobTraining -> copy(isOnTheJobTrainingEnabled = result.isEnabled)
    }
}
