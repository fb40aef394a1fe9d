package com.torleno.islearn.feature_supervisor_dashboard_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent

/** What the dashboard's use cases ask the learning server for. */
interface ISupervisorDashboardGateway {

    suspend fun getLearningFilterContent(): ApiResult<LearningFilterContent>
}
