/*
 * Loads the training session list from the gateway and converts the raw data with
 * DataMapper.mapToList; any gateway Error is returned untouched.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper
import com.torleno.islearn.feature_on_the_job_training_impl.data.IOnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession

import javax.inject.Inject

class GetSessionListUseCase @Inject constructor(
    private val gateway: IOnTheJobTrainingGateway,
    private val dataMapper: DataMapper
) {
    suspend operator fun invoke(): ApiResult<List<TrainingSession>> {
        // Only the Success branch builds a new result, wrapping the mapped list in a fresh
        // ApiResult.Success.
        return when (val result = gateway.getSessionList()) {
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(dataMapper.mapToList(result.data))
        }
    }
}
