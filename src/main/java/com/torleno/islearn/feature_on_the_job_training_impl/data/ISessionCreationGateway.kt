/*
 * Declares the requests behind creating or editing a session: three lists to choose from, and two
 * writes that both take a NewSessionJson and return the resulting SessionJson wrapped in an
 * ApiResult.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.ChecklistsJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeesJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.NewSessionJson
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.SessionJson

interface ISessionCreationGateway {

    suspend fun getReviewers(): ApiResult<EmployeesJson>

    suspend fun getTrainees(): ApiResult<EmployeesJson>

    suspend fun getChecklists(): ApiResult<ChecklistsJson>

    suspend fun createSession(session: NewSessionJson): ApiResult<SessionJson>

    suspend fun updateSession(sessionId: String, session: NewSessionJson): ApiResult<SessionJson>
}
