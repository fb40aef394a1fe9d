/*
 * Binds the root executor, reducer and initial state into the shared Store base, in the order its
 * constructor takes them.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root

import com.torleno.islearn.coreui.viewmodel.mvi.Store
import javax.inject.Inject

class RootStore @Inject constructor(
    initialState: MyTeamRootState,
    reducer: RootReducer,
    executor: RootExecutor,
) : Store<MyTeamRootState, RootAction, RootEvent, RootResult>(executor, reducer, initialState)
