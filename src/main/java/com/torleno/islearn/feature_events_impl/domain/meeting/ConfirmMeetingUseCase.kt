/*
 * Confirms participation in the meeting with the held id through the meeting repository and maps
 * the outcome to a ConfirmMeetingResult, carrying the returned Event.Meeting on success.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.feature_events_impl.domain.Event

class ConfirmMeetingUseCase(
    private val id: String,
    private val repository: IMeetingRepository
) {
    suspend operator fun invoke() = repository.confirmMeetingParticipation(id)
        .let { result ->
            when (result) {
                is EventRepoResult.Success -> ConfirmMeetingResult.Success(result.data as Event.Meeting)
                is EventRepoResult.Error -> if (result.type == EventRepoError.NoConnection)
                    ConfirmMeetingResult.ErrorNoConnection
                else
                    ConfirmMeetingResult.ErrorUnknown
            }
        }
}
