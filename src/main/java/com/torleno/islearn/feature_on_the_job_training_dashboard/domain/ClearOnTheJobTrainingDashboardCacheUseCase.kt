package com.torleno.islearn.feature_on_the_job_training_dashboard.domain

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache
import javax.inject.Inject

/**
 * Forgets the dashboard last loaded when another user signs in, so the tab never shows the one
 * before's team. The screen's own state goes with its store, which the sign-out closes.
 */
class ClearOnTheJobTrainingDashboardCacheUseCase @Inject constructor(private val dashboardCache: DashboardCache) {
    operator fun invoke() = dashboardCache.clear()
}
