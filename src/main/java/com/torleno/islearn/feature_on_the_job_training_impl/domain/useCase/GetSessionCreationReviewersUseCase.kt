/*
 * Fetches the reviewers offered when creating a session and returns them as domain Employee
 * values, converted by DataMapper.asReviewers; a gateway Error is handed back to the caller
 * unchanged.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper
import com.torleno.islearn.feature_on_the_job_training_impl.data.ISessionCreationGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Employee

import javax.inject.Inject

internal class GetSessionCreationReviewersUseCase @Inject constructor(
    private val gateway: ISessionCreationGateway,
    private val dataMapper: DataMapper,
){
    suspend operator fun invoke(): ApiResult<List<Employee>> {
        // Mapping runs only on Success, so a failed request never reaches the mapper.
        return when (val result = gateway.getReviewers()){
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(dataMapper.asReviewers(result.data))
        }
    }
}
