/*
 * Asks the gateway for the checklists on every call, with no cache, and returns its ApiResult
 * unchanged, whether success or failure.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Checklist
import com.torleno.islearn.coreremote.result.ApiResult
import javax.inject.Inject

/** The checklists the checklist filter offers: those the team's sessions were held by. */
class GetChecklistFilterUseCase @Inject constructor(
    private val gateway: IDashboardGateway,
) {
    suspend operator fun invoke(): ApiResult<List<Checklist>> = gateway.getChecklists()
}
