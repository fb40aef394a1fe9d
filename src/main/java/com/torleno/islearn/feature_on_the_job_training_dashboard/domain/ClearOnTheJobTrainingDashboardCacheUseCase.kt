/*
 * Empties DashboardCache on demand. After that, the next GetDashboardUseCase call finds no entry
 * for any filters and asks the server, even when invalidateCache is false.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache
import javax.inject.Inject

/**
 * Forgets the dashboard last loaded when another user signs in, so the tab never shows the one
 * before's team again. The executor's screen state is left alone: resetting it needs a store
 * bound to it, and there is none before the tab first opens (a sign-in usually comes first).
 */
class ClearOnTheJobTrainingDashboardCacheUseCase @Inject constructor(private val dashboardCache: DashboardCache) {
    operator fun invoke() = dashboardCache.clear()
}
