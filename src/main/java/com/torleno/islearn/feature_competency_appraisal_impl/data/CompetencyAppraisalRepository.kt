/*
 * Turns the gateway's raw JSON responses into domain models for three repository interfaces at
 * once. Each method makes exactly one gateway call and passes a successful payload to the shared
 * JsonDataMapper. An error result is handed back untouched, with no mapping or retry. The class
 * keeps no state beyond its two injected collaborators, so calls do not depend on one another or
 * on call order.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.IAppraisalComparisonRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.ICompetencyAppraisalRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.IDetailReportRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompetencyRadarUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

/**
 * One instance serves the competency, detail report and comparison interfaces, so changing a
 * method signature here means changing the matching interface too.
 */
class CompetencyAppraisalRepository(
    private val gateway: CompetencyAppraisalGateway,
    private val itemsMapper: JsonDataMapper,
) : ICompetencyAppraisalRepository, IDetailReportRepository, IAppraisalComparisonRepository {

    /**
     * The when expression must cover every ApiResult case. The Error branch returns the same
     * object, now typed for the domain result, with its contents unchanged.
     */
    override suspend fun getCompletedSessions(employeeId: EmployeeId): ApiResult<List<CompletedSession>> {
        return when (val result = gateway.getCompletedSession(employeeId)) {
            is ApiResult.Success -> ApiResult.Success(itemsMapper.map(result.data))
            is ApiResult.Error -> result
        }
    }

    override suspend fun getCompetencyRadarUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<CompetencyRadarUrl> {
        return when (val result = gateway.getRadarUrl(employeeId, sessionId)) {
            is ApiResult.Success -> ApiResult.Success(itemsMapper.mapToCompetencyRadarUrl(result.data))
            is ApiResult.Error -> result
        }
    }

    /**
     * The detail and comparison reports both map through mapToAppraisalReportUrl because both
     * gateway calls return UrlResultJson. The radar call uses its own mapper method instead.
     */
    override suspend fun getDetailReportUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<AppraisalReportUrl> {
        return when (val result = gateway.getDetailsReportUrl(employeeId, sessionId)) {
            is ApiResult.Success -> ApiResult.Success(itemsMapper.mapToAppraisalReportUrl(result.data))
            is ApiResult.Error -> result
        }
    }

    /**
     * Arguments are forwarded in the same order, so sessionId stays the first session in the
     * comparison request body.
     */
    override suspend fun getAppraisalComparisonUrl(employeeId: EmployeeId, sessionId: SessionId, sessionIdComparing: SessionId): ApiResult<AppraisalReportUrl> {
        return when (val result = gateway.getAppraisalComparisonUrl(employeeId, sessionId, sessionIdComparing)) {
            is ApiResult.Success -> ApiResult.Success(itemsMapper.mapToAppraisalReportUrl(result.data))
            is ApiResult.Error -> result
        }
    }
}
