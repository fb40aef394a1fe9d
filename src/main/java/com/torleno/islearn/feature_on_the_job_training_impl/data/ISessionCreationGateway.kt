package com.torleno.islearn.feature_on_the_job_training_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.json.EmployeesJson

interface ISessionCreationGateway {

    suspend fun getReviewers(): ApiResult<EmployeesJson>
}
