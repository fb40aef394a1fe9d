/*
 * CompletedSessionsViewModel uses it: the list loads once per employee, and a radar address is
 * requested each time a different session becomes the last one picked.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompetencyRadarUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

/** What the competency appraisal screen loads: the finished sessions and a session's radar. */
interface ICompetencyAppraisalRepository {

    /**
     * An empty list is still a success; the view model then picks nothing.
     */
    suspend fun getCompletedSessions(employeeId: EmployeeId): ApiResult<List<CompletedSession>>

    /**
     * The view model keeps the answer only if the session is still the last one picked when it
     * arrives.
     */
    suspend fun getCompetencyRadarUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<CompetencyRadarUrl>
}
