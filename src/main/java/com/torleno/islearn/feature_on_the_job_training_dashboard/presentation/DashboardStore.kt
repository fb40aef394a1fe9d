/*
 * Store that starts from DashboardState.default(), runs actions through DashboardExecutor and
 * results through DashboardReducer.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/** The tab's store; it reports its count of applied filters to the root screen's filter badge. */
class DashboardStore @Inject constructor(
    private val executor: DashboardExecutor,
    reducer: DashboardReducer,
) : Store<DashboardState, Action, Event, Result>(
    executor = executor,
    reducer = reducer,
    initialState = DashboardState.default(),
) {

    /**
     * Reports only changes of the applied-filter count, because distinctUntilChanged drops
     * repeats: counts 0, 1, 1, 0 call the executor three times. The lambda lets the executor read
     * the latest state when it runs. Collection lives in viewModelScope and stops when the store
     * is cleared.
     */
    init {
        state.map { it.filters.active.countOfApplied }
            .distinctUntilChanged()
            .onEach { executor.changeFiltersCounter { state.value } }
            .launchIn(viewModelScope)
    }
}
