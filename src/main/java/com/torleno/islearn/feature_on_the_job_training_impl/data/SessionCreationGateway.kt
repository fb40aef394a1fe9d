/*
 * Sends the session-creation requests through RequestWrapper: three GETs fetch the reviewer,
 * trainee and checklist lists, and two POSTs send a NewSessionJson. The body is written to a JSON
 * string by Gson and then re-read as an org.json JSONObject, the form HttpRequest.post takes here.
 * Gson leaves out null fields by default, so an unset reviewer, start or duration is absent from
 * the body rather than sent as null.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.google.gson.Gson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.ChecklistsJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeesJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.NewSessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionJson
import org.json.JSONObject
import javax.inject.Inject

/** What a new session is made of (trainees, checklists, reviewers) and making it, on the learning server. */
class SessionCreationGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : ISessionCreationGateway {

    override suspend fun getReviewers(): ApiResult<EmployeesJson> =
        requestWrapper { HttpRequest.get(EmployeesJson::class.java, user, "on_the_job_training/reviewers") }

    override suspend fun getTrainees(): ApiResult<EmployeesJson> =
        requestWrapper { HttpRequest.get(EmployeesJson::class.java, user, "on_the_job_training/trainees") }

    override suspend fun getChecklists(): ApiResult<ChecklistsJson> =
        requestWrapper { HttpRequest.get(ChecklistsJson::class.java, user, "on_the_job_training/checklists") }

    /**
     * Makes a new Gson on each call; the answer is parsed as the created session.
     */
    override suspend fun createSession(session: NewSessionJson): ApiResult<SessionJson> =
        requestWrapper {
            HttpRequest.post(SessionJson::class.java, user, "on_the_job_training/sessions", JSONObject(Gson().toJson(session)))
        }

    /**
     * Edits go to the session's own path with the same POST as creation; sessionId is a plain
     * String inserted into the path as given.
     */
    override suspend fun updateSession(sessionId: String, session: NewSessionJson): ApiResult<SessionJson> =
        requestWrapper {
            HttpRequest.post(SessionJson::class.java, user, "on_the_job_training/sessions/$sessionId", JSONObject(Gson().toJson(session)))
        }
}
