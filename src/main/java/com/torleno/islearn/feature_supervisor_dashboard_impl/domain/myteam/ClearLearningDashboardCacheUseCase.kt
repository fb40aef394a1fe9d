/*
 * Neither a suspend function nor built through @Inject, since the constructor has no @Inject, so
 * whoever creates it supplies the three parts and can call it from plain code.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamExecutor

/**
 * Forgets the team on sign-out or a user switch, so the next user never sees the last one's team,
 * filters or opened department.
 */
class ClearLearningDashboardCacheUseCase internal constructor(
    private val dashboardCache: DashboardCache,
    private val myTeamExecutor: MyTeamExecutor,
    private val dashboardSynchronizer: DashboardSynchronizer,
) {
    /**
     * Clears the cache, the team screen's state and the synchronizer, in that order, all on the
     * caller's thread.
     */
    operator fun invoke() {
        dashboardCache.clear()
        myTeamExecutor.clearState()
        dashboardSynchronizer.clear()
    }
}
