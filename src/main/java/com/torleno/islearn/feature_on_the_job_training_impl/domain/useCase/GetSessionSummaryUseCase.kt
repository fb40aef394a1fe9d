/*
 * Builds a session summary from two gateway calls. The first gets the session info; the second
 * gets the employee's finished sessions for that session's checklist, and they replace the
 * summary's sessions. The mapped session is cached between the two calls.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.useCase

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.DataMapper
import com.torleno.islearn.feature_on_the_job_training_impl.data.GetSessionResult
import com.torleno.islearn.feature_on_the_job_training_impl.data.IOnTheJobTrainingGateway
import com.torleno.islearn.feature_on_the_job_training_impl.domain.TrainingSessionsCache
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionSummary

import javax.inject.Inject

internal class GetSessionSummaryUseCase @Inject constructor(
    private val gateway: IOnTheJobTrainingGateway,
    private val dataMapper: DataMapper,
    private val cache: TrainingSessionsCache,
) {
    suspend operator fun invoke(
        sessionId: SessionId,
    ): GetSessionResult<SessionSummary> {
        return when (val result = gateway.getSessionInfo(sessionId)) {
            is GetSessionResult.Success -> {
                // The mapper receives sessionId along with the raw data.
                val data = dataMapper.mapToSummary(result.data, sessionId)
                val employeeId = data.session.employee.id
                // The cache is written before the finished-sessions call, so it keeps the session
                // even when that call fails and SERVER_ERROR is returned.
                cache.put(data.session)
                val checklistId = data.session.checklist.id
                // Attach the employee's finished sessions for the same checklist
                when (val sessions = gateway.getFinishedSessions(checklistId, employeeId)) {
                    is ApiResult.Error -> GetSessionResult.Error.SERVER_ERROR
                    is ApiResult.Success -> {
                        // copy keeps every other summary field and replaces only sessions.
                        GetSessionResult.Success(
                            data.copy(
                                sessions = dataMapper.mapToSessions(sessions.data)
                            )
                        )
                    }
                }
            }
            is GetSessionResult.Error -> result
        }
    }
}
