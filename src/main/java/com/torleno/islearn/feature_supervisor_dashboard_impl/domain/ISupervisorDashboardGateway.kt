/*
 * Both calls suspend and wrap their outcome in ApiResult, which the use cases branch on as Success
 * or Error.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import org.threeten.bp.ZonedDateTime

/** What the dashboard's use cases ask the learning server for. */
interface ISupervisorDashboardGateway {
    suspend fun getLearningFilterContent(): ApiResult<LearningFilterContent>

    /**
     * from and to bound the period; GetDashboardDataUseCase derives them from the filter's period
     * before it calls.
     */
    suspend fun getDashboardData(filter: FiltersState.Filter, from: ZonedDateTime, to: ZonedDateTime): ApiResult<DashboardData>
}
