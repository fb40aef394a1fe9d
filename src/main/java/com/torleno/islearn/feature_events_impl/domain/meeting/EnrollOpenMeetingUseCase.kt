/*
 * Enrolls in the open meeting with the held event id through the open-meetings repository and maps
 * the outcome to an OpenMeetingResult. Feature errors become the matching ServerErrorCodeViewState
 * wrapped in ServerError; other failures collapse into ErrorUnknown or ErrorNoConnection.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting.IOpenMeetingsRepository
import com.torleno.islearn.feature_events_impl.presentation.ServerErrorCodeViewState

class EnrollOpenMeetingUseCase(
    val eventId: String,
    val repository: IOpenMeetingsRepository
) {
    suspend operator fun invoke(): OpenMeetingResult {
        return repository.enroll(eventId).let { result ->
            when (result) {
                is EventRepoResult.Success -> OpenMeetingResult.Success
                is EventRepoResult.Error -> when (val error = result.type) {
                    is EventRepoError.FeatureError -> when (error.type) {
                        // This when is used as a value and has no else branch, so a new
                        // FeatureErrorType constant stops compilation until it is mapped here.
                        EventRepoError.FeatureErrorType.CATALOG_DISABLED -> ServerErrorCodeViewState.CATALOG_DISABLED
                        EventRepoError.FeatureErrorType.CANNOT_SELF_ENROLL -> ServerErrorCodeViewState.CANNOT_SELF_ENROLL
                        EventRepoError.FeatureErrorType.CANNOT_SELF_UNENROLL -> ServerErrorCodeViewState.CANNOT_SELF_UNENROLL
                        EventRepoError.FeatureErrorType.MEETING_NOT_FOUND -> ServerErrorCodeViewState.MEETING_NOT_FOUND
                        EventRepoError.FeatureErrorType.CAPACITY_EXCEEDED -> ServerErrorCodeViewState.CAPACITY_EXCEEDED
                    }.let(OpenMeetingResult::ServerError)
                    // NoConnectionToServer is shown to the user like an unknown error; only
                    // NoConnection yields ErrorNoConnection.
                    EventRepoError.Unknown, EventRepoError.NoConnectionToServer -> OpenMeetingResult.ErrorUnknown
                    EventRepoError.NoConnection -> OpenMeetingResult.ErrorNoConnection
                }
            }
        }
    }
}
