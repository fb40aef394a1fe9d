/*
 * Runs on the io context and either returns the cached team or turns the filter's period into
 * dates, calls the gateway and stores a successful result.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MapFixedPeriodToDatesUseCase
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.ISupervisorDashboardGateway
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads the team for the filters in force and keeps it in the cache the reducers read. With
 * [invalidateCache] false the cached team is handed back when there is one (a tab switch only
 * re-synchronizes), otherwise the server is asked.
 */
class GetDashboardDataUseCase @Inject constructor(
    private val mapFixedPeriodToDates: MapFixedPeriodToDatesUseCase,
    private val gateway: ISupervisorDashboardGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val cache: DashboardCache,
) {
    suspend operator fun invoke(filter: FiltersState.Filter, invalidateCache: Boolean): ApiResult<DashboardData> =
        withContext(coroutineContextProvider.io) {
            // With invalidateCache false, the cached team is returned even if the filter differs
            // from the one it was loaded with.
            if (!invalidateCache && !cache.isEmpty()) {
                return@withContext ApiResult.Success(cache.data())
            }
            // The period becomes a from/to pair before the request, because the gateway takes
            // explicit dates.
            val (from, to) = mapFixedPeriodToDates.map(filter.period)
            val result = gateway.getDashboardData(filter, from, to)
            // Errors are not stored, so a failed reload leaves the previous team in the cache for
            // the reducers.
            if (result is ApiResult.Success) cache.put(result.data)
            result
        }
}
