package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeesJson
import javax.inject.Inject

/** The reviewers a new session may be given, from the learning server. */
class SessionCreationGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) : ISessionCreationGateway {

    override suspend fun getReviewers(): ApiResult<EmployeesJson> =
        requestWrapper { HttpRequest.get(EmployeesJson::class.java, user, "on_the_job_training/reviewers") }
}
