/*
 * The detail report screen's source; CompetencyAppraisalRepository implements it alongside the
 * comparison source.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

/** The detail report of one employee in one session. */
interface IDetailReportRepository {

    /**
     * Failures come back as ApiResult.Error, which AppraisalReportViewModel turns into the offline
     * or server error screen.
     */
    suspend fun getDetailReportUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<AppraisalReportUrl>
}
