/*
 * Unenrolls from the open meeting with the held event id through the open-meetings repository and
 * maps the outcome to an OpenMeetingResult, mirroring EnrollOpenMeetingUseCase case for case.
 * Feature errors become the matching ServerErrorCodeViewState wrapped in ServerError; other
 * failures collapse into ErrorUnknown or ErrorNoConnection.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting.IOpenMeetingsRepository
import com.torleno.islearn.feature_events_impl.presentation.ServerErrorCodeViewState

class UnenrollOpenMeetingUseCase(
    val eventId: String,
    val repository: IOpenMeetingsRepository
) {
    suspend operator fun invoke(): OpenMeetingResult {
        return repository.unenroll(eventId).let { result ->
            when (result) {
                is EventRepoResult.Success -> OpenMeetingResult.Success
                is EventRepoResult.Error -> when (val error = result.type) {
                    is EventRepoError.FeatureError -> when (error.type) {
                        // Every FeatureErrorType is mapped, including CANNOT_SELF_ENROLL, because
                        // this when is an expression without else; a new constant must be added
                        // here to compile.
                        EventRepoError.FeatureErrorType.CATALOG_DISABLED -> ServerErrorCodeViewState.CATALOG_DISABLED
                        EventRepoError.FeatureErrorType.CANNOT_SELF_ENROLL -> ServerErrorCodeViewState.CANNOT_SELF_ENROLL
                        EventRepoError.FeatureErrorType.CANNOT_SELF_UNENROLL -> ServerErrorCodeViewState.CANNOT_SELF_UNENROLL
                        EventRepoError.FeatureErrorType.MEETING_NOT_FOUND -> ServerErrorCodeViewState.MEETING_NOT_FOUND
                        EventRepoError.FeatureErrorType.CAPACITY_EXCEEDED -> ServerErrorCodeViewState.CAPACITY_EXCEEDED
                    }.let(OpenMeetingResult::ServerError)
                    // NoConnectionToServer is reported as ErrorUnknown, not as a connection
                    // problem.
                    EventRepoError.Unknown, EventRepoError.NoConnectionToServer -> OpenMeetingResult.ErrorUnknown
                    EventRepoError.NoConnection -> OpenMeetingResult.ErrorNoConnection
                }
            }
        }
    }
}
