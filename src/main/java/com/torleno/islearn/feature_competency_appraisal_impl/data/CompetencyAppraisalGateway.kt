/*
 * Builds the HTTP requests for competency appraisal data: three GET calls fetch the completed
 * sessions and the radar and detail report URLs, and one POST asks for a URL comparing two
 * sessions. Every request is built inside a requestWrapper block and passes the same user value
 * resolved there. Each method is suspend and returns an ApiResult typed to the JSON class it
 * parses.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_competency_appraisal_impl.data.json.CompletedSessionResultJson
import com.torleno.islearn.feature_competency_appraisal_impl.data.json.UrlResultJson
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import org.json.JSONObject

class CompetencyAppraisalGateway(private val requestWrapper: RequestWrapper) {

    /**
     * The employee id goes into the path through string interpolation, so its string form appears
     * in the URL exactly as produced.
     */
    suspend fun getCompletedSession(employeeId: EmployeeId): ApiResult<CompletedSessionResultJson> {
        return requestWrapper {
            HttpRequest.get(
                CompletedSessionResultJson::class.java,
                user,
                "appraisal/employee/${employeeId}/completed_sessions"
            )
        }
    }

    /**
     * This route and the detail report route differ only in the /radar segment. Both put the
     * session before the employee in the path, the reverse of the completed sessions route.
     */
    suspend fun getRadarUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<UrlResultJson> {
        return requestWrapper {
            HttpRequest.get(
                UrlResultJson::class.java,
                user,
                "appraisal/session/${sessionId}/employee/${employeeId}/report/radar/url"
            )
        }
    }

    suspend fun getDetailsReportUrl(employeeId: EmployeeId, sessionId: SessionId): ApiResult<UrlResultJson> {
        return requestWrapper {
            HttpRequest.get(
                UrlResultJson::class.java,
                user,
                "appraisal/session/${sessionId}/employee/${employeeId}/report/url"
            )
        }
    }

    /**
     * Unlike the GET calls, the session ids travel in a JSON body rather than the path, and their
     * order matters. sessionId becomes first_session_id, and sessionIdComparing becomes
     * second_session_id.
     */
    suspend fun getAppraisalComparisonUrl(employeeId: EmployeeId, sessionId: SessionId, sessionIdComparing: SessionId): ApiResult<UrlResultJson> {
        return requestWrapper {
            HttpRequest.post(
                resultClass = UrlResultJson::class.java,
                user = user,
                url = "appraisal/employee/${employeeId}/session_comparison/report/url",
                jsonObject = JSONObject().also { obj ->
                    obj.put("first_session_id", sessionId)
                    obj.put("second_session_id", sessionIdComparing)
                }
            )
        }
    }
}
