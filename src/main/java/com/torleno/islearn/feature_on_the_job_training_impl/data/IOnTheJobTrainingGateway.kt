/*
 * Declares the read-only session requests the domain layer makes, each suspending until its answer
 * arrives. The raw JSON types come back for DataMapper to convert. Failures surface as ApiResult,
 * except for session info and its view address, which use their own result types.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionsJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.UrlJson
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId

interface IOnTheJobTrainingGateway {

    suspend fun getSessionList(): ApiResult<SessionsJson>

    suspend fun getSessionInfo(sessionId: SessionId): GetSessionResult<SessionJson>

    suspend fun getFinishedSessions(checklistId: ChecklistId, employeeId: EmployeeId): ApiResult<SessionsJson>

    suspend fun getSessionViewUrl(sessionId: SessionId): GetSessionUrlResult<UrlJson>

    suspend fun getSessionReportUrl(sessionId: SessionId): ApiResult<UrlJson>
}
