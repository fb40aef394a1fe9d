package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter.LearningFilterJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.LearnerInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.asLearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import javax.inject.Inject

/**
 * The supervisor dashboard endpoints of the learning server, under `supervisor_dashboard`. The
 * learner's details come back raw: `LearnerDetailsMapper` needs the leave status mapper to read them.
 */
class SupervisorDashboardGateway @Inject constructor(
    private val requestWrapper: DashboardRequestWrapper,
) {

    suspend fun getLearnerInfo(learnerId: String): ApiResult<LearnerInfoJson> =
        requestWrapper { HttpRequest.get(LearnerInfoJson::class.java, user, "supervisor_dashboard/learners/$learnerId") }

    suspend fun getLearningFilterContent(): ApiResult<LearningFilterContent> =
        when (val result = requestWrapper { HttpRequest.get(LearningFilterJson::class.java, user, "supervisor_dashboard/learning_filter") }) {
            is ApiResult.Success -> ApiResult.Success(result.data.asLearningFilterContent())
            is ApiResult.Error -> result
        }
}
