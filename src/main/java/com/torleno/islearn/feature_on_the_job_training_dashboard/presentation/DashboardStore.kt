package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject

class DashboardStore @Inject constructor(
    executor: DashboardExecutor,
    reducer: DashboardReducer,
) : Store<DashboardState, Action, Event, Result>(
    executor = executor,
    reducer = reducer,
    initialState = DashboardState.default(),
)
