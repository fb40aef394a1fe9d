/*
 * Puts DashboardCache in front of the gateway and looks entries up by the whole Filters value.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.coreremote.result.ApiResult
import javax.inject.Inject

/** Loads the dashboard for the applied filters; without [invalidateCache], a dashboard already loaded for them is reused. */
class GetDashboardUseCase @Inject constructor(
    private val gateway: IDashboardGateway,
    private val cache: DashboardCache,
) {
    suspend operator fun invoke(filters: FiltersState.Filters, invalidateCache: Boolean): ApiResult<Dashboard> {
        // With invalidateCache false, a hit returns at once as Success. A miss, or invalidateCache
        // true, goes on to the server.
        if (!invalidateCache) cache.get(filters)?.let { return ApiResult.Success(it) }
        val result = gateway.getDashboard(filters.period, filters.subordinationType, filters.checklists.map { it.id })
        // Only successes are stored. After a failure this code leaves the cache as it was, so the
        // next call tries the server again.
        if (result is ApiResult.Success) cache.put(filters, result.data)
        return result
    }
}
