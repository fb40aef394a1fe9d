/*
 * Turns three flows into results for RootReducer and handles the back action. onInit starts
 * collecting the synchronizer's common and synchronized states and the user flow in the executor's
 * coroutine scope, and each value becomes a RootResult. Back asks the synchronizer to drop the
 * last crumb, and emits Close when that call returns false.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root

import com.torleno.islearn.coreui.viewmodel.mvi.Executor
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/** Follows the synchronizer for the frame, and the user for whether the on-the-job training tab is offered. */
class RootExecutor @Inject constructor(
    private val dashboardSynchronizer: DashboardSynchronizer,
    private val userProvider: IUserProvider,
) : Executor<MyTeamRootState, RootAction, RootEvent, RootResult>() {

    override fun onInit() {
        // The three collectors run independently, so results may arrive in any order; each one
        // updates only its own fields in the reducer.
        dashboardSynchronizer.commonState.onEach { reduce(RootResult.Common(it)) }.launchIn(coroutineScope)
        dashboardSynchronizer.synchronizedState.onEach { reduce(RootResult.Synchronized(it)) }.launchIn(coroutineScope)
        userProvider.userFlow.onEach { reduce(RootResult.OnTheJobTraining(it.features.isOnTheJobTrainingEnabled)) }.launchIn(coroutineScope)
    }

    /** Back goes up one department; at the top level it leaves the dashboard. */
    override suspend fun execute(action: RootAction, getState: () -> MyTeamRootState) {
        when (action) {
            RootAction.BackToParent -> if (!dashboardSynchronizer.removeLastBreadCrumb()) event(RootEvent.Close)
        }
    }
}
