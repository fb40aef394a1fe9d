/*
 * Fetches a learner's record through the gateway on the io context, maps it with
 * LearnerDetailsMapper, and corrects only the last login date before returning it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.SupervisorDashboardGateway
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.LearnerDetailsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerDetails
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * One team member's page: their department, fields, supervisors and content, as their supervisor
 * sees them. A last visit the server dates after now (another clock) is taken as now.
 */
class GetLearnerDetailsUseCase @Inject internal constructor(
    private val gateway: SupervisorDashboardGateway,
    private val dateProvider: IThreeTenDateProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val mapper: LearnerDetailsMapper,
) {
    /**
     * The whole body runs on the io context, so the mapping also happens off the caller's thread.
     */
    suspend operator fun invoke(learnerId: String): ApiResult<LearnerDetails> = withContext(coroutineContextProvider.io) {
        // A gateway error is returned as it is, with no mapping and no date check.
        when (val result = gateway.getLearnerInfo(learnerId)) {
            is ApiResult.Success -> {
                val details = mapper.map(result.data)
                val now = dateProvider.currentZonedDateTime()
                // For example, a last login of 10:05 with the device clock at 10:00 comes back as
                // 10:00; 09:50 stays 09:50, and a null date stays null.
                ApiResult.Success(details.copy(lastLoginDate = details.lastLoginDate?.let { if (it.isAfter(now)) now else it }))
            }
            is ApiResult.Error -> result
        }
    }
}
