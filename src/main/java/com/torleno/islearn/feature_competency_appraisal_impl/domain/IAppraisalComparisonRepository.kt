/*
 * CompetencyAppraisalRepository implements it; the DI companion passes it to
 * AppraisalComparisonViewModel.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

/** The report comparing two of an employee's sessions; [sessionId] is the base one. */
interface IAppraisalComparisonRepository {

    /**
     * Failures come back as ApiResult.Error and are not thrown; the report view model turns
     * NoInternet and every other kind into different screens.
     */
    suspend fun getAppraisalComparisonUrl(
        employeeId: EmployeeId,
        sessionId: SessionId,
        sessionIdComparing: SessionId,
    ): ApiResult<AppraisalReportUrl>
}
