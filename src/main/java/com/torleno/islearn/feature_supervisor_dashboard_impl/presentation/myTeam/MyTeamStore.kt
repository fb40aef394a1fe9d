/*
 * Creates the my-team store on the shared Store base and starts two collections in viewModelScope,
 * which end when the view model is cleared.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * The my-team tab's store. It follows what the other tab and the root screen changed (grouping,
 * period, subordination, the opened department), and reports its own count of applied filters to
 * the root screen's filter badge.
 */
internal class MyTeamStore @Inject constructor(
    initialState: MyTeamState,
    private val executor: MyTeamExecutor,
    reducer: MyTeamReducer,
    dashboardSynchronizer: DashboardSynchronizer,
) : Store<MyTeamState, MyTeamAction, MyTeamEvent, MyTeamResult>(executor, reducer, initialState) {

    init {
        // Each synchronizer value becomes a SynchronizeState action sent through accept, so the
        // reducer decides what changes.
        dashboardSynchronizer.commonState
            .onEach { accept(MyTeamAction.SynchronizeState(it)) }
            .launchIn(viewModelScope)
        // Only count changes reach the executor: going from 2 to 2 is dropped, while 2 to 3 calls
        // it. The lambda reads state.value when it is invoked, not when the count changed.
        state.map { it.filters.active.countOfApplied }
            .distinctUntilChanged()
            .onEach { executor.changeFiltersCounter { state.value } }
            .launchIn(viewModelScope)
    }
}
