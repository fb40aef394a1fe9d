/*
 * Asks the gateway for a session's report and returns just its url string, keeping any Error as it
 * came.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.IOnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId

import javax.inject.Inject

internal class GetSessionReportUrlUseCase @Inject constructor(
    private val gateway: IOnTheJobTrainingGateway,
){
    suspend operator fun invoke(sessionId: SessionId): ApiResult<String> {
        return when (val result = gateway.getSessionReportUrl(sessionId)){
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(result.data.url)
        }
    }
}
