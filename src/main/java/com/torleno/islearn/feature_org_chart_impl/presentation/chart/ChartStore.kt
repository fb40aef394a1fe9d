/*
 * Wires the chart's executor, reducer and starting state into the MVI Store. It also feeds the
 * store actions from the org chart event bus, so input arrives both from its screens and from the
 * bus.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The chart screen's store, shared by the diagram, the employee list and the filter screens of one
 * chart (they take it from the parent's view model store), so a filter applied in the sheet reaches
 * the list behind it. What the public profile in the diagram's sheet asks comes in through [eventBus].
 */
class ChartStore @Inject constructor(
    executor: ChartExecutor,
    reducer: ChartReducer,
    initialState: ChartState,
    val eventBus: OrgChartEventBus,
) : Store<ChartState, ChartAction, ChartEvent, ChartResult>(executor, reducer, initialState) {

    init {
        // Runs in viewModelScope, so the collection stops when this view model is cleared; each
        // bus action is handed to the same accept the Store exposes.
        viewModelScope.launch { eventBus.actions.collect(::accept) }
    }
}
