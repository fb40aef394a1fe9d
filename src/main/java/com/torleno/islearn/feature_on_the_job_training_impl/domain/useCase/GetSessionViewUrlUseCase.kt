/*
 * Fetches the URL for viewing a session and returns only its url string; GetSessionUrlResult
 * errors pass through as they are.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionUrlResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.IOnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId

import javax.inject.Inject

class GetSessionViewUrlUseCase @Inject constructor(
    private val gateway: IOnTheJobTrainingGateway,
) {
    suspend operator fun invoke(sessionId: SessionId): GetSessionUrlResult<String> {
        // The Success branch unwraps result.data.url into a new Success.
        return when (val result = gateway.getSessionViewUrl(sessionId)) {
            is GetSessionUrlResult.Error -> result
            is GetSessionUrlResult.Success -> GetSessionUrlResult.Success(result.data.url)
        }
    }

}
