/*
 * Small state transitions for the team screen. Each extension returns a copy of MyTeamState with
 * one field changed.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState.Type

import javax.inject.Inject

class MyTeamCommonReducer @Inject constructor() {

    fun MyTeamState.updateStateType(stateType: Type): MyTeamState {
        return copy(type = stateType)
    }

    fun MyTeamState.setPreloadingState(isLoading: Boolean): MyTeamState {
        return copy(
            dashboardState = dashboardState.copy(isLoading = isLoading)
        )
    }

    fun MyTeamState.setSortEnabled(isEnabled: Boolean): MyTeamState {
        return copy(
            sortState = sortState.copy(isEnabled = isEnabled)
        )
    }

    /**
     * Not an extension: it ignores any current state and returns MyTeamState.default(), so it
     * needs no receiver.
     */
    fun clear(): MyTeamState {
        return MyTeamState.default()
    }
}
