/*
 * Moves a single gateway call onto the io context; the ApiResult comes back unchanged, success or
 * error, and nothing is stored between calls.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.ISupervisorDashboardGateway
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Loads the courses and trainings the team's progress can be filtered by, fresh each time. */
class GetLearningFilterContentUseCase @Inject constructor(
    private val gateway: ISupervisorDashboardGateway,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * Each invocation is a new request, so calling it twice asks the server twice.
     */
    suspend operator fun invoke(): ApiResult<LearningFilterContent> =
        withContext(coroutineContextProvider.io) { gateway.getLearningFilterContent() }
}
