/*
 * Implements each session request as one GET through RequestWrapper, which turns the call into an
 * ApiResult. Paths are relative and use the raw string inside a SessionId. getSessionInfo and
 * getSessionViewUrl then collapse that ApiResult into their own result types, while the other
 * methods pass it on unchanged.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionsJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.UrlJson
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.ChecklistId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import javax.inject.Inject

/** The session endpoints of the learning server, under `on_the_job_training`. */
class OnTheJobTrainingGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : IOnTheJobTrainingGateway {

    /**
     * Sends no filters, so every session the server returns for this request comes back.
     */
    override suspend fun getSessionList(): ApiResult<SessionsJson> =
        requestWrapper { HttpRequest.get(SessionsJson::class.java, user, "on_the_job_training/sessions") }

    /**
     * Any ApiResult.Error, whatever its cause, becomes SERVER_ERROR; a success keeps the parsed
     * SessionJson.
     */
    override suspend fun getSessionInfo(sessionId: SessionId): GetSessionResult<SessionJson> =
        when (val result = requestWrapper {
            HttpRequest.get(SessionJson::class.java, user, "on_the_job_training/sessions/${sessionId.value}")
        }) {
            is ApiResult.Success -> GetSessionResult.Success(result.data)
            is ApiResult.Error -> GetSessionResult.Error.SERVER_ERROR
        }

    /**
     * Uses the same path as the full list, narrowed by query parameters. For example, checklist c1
     * and employee e7 give checklist_id=c1, employee_id=e7 and status=finished.
     */
    override suspend fun getFinishedSessions(checklistId: ChecklistId, employeeId: EmployeeId): ApiResult<SessionsJson> =
        requestWrapper {
            HttpRequest.get(
                SessionsJson::class.java, user, "on_the_job_training/sessions",
                queryParams = mapOf(
                    "checklist_id" to checklistId.value,
                    "employee_id" to employeeId.value,
                    "status" to "finished",
                ),
            )
        }

    /**
     * Mapped the same way as getSessionInfo, so callers see SERVER_ERROR for every failure.
     */
    override suspend fun getSessionViewUrl(sessionId: SessionId): GetSessionUrlResult<UrlJson> =
        when (val result = requestWrapper {
            HttpRequest.get(UrlJson::class.java, user, "on_the_job_training/sessions/${sessionId.value}/view_url")
        }) {
            is ApiResult.Success -> GetSessionUrlResult.Success(result.data)
            is ApiResult.Error -> GetSessionUrlResult.Error.SERVER_ERROR
        }

    /**
     * Unlike the view address, the report address keeps the ApiResult exactly as the wrapper
     * returned it.
     */
    override suspend fun getSessionReportUrl(sessionId: SessionId): ApiResult<UrlJson> =
        requestWrapper {
            HttpRequest.get(UrlJson::class.java, user, "on_the_job_training/sessions/${sessionId.value}/report_url")
        }
}
