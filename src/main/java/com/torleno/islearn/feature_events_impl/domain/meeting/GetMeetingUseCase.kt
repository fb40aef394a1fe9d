/*
 * Loads one meeting by the held event id, optionally bypassing the repository cache, and maps the
 * repository outcome to a GetMeetingResult as the IGetMeetingUseCase implementation.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.coreutils.exhaustive
import com.torleno.islearn.feature_events_impl.domain.Event

class GetMeetingUseCase(
    private val eventId: String,
    private val meetingRepository: IMeetingRepository
) : IGetMeetingUseCase {
    /**
     * The cast to Event.Meeting throws ClassCastException if the repository succeeds with another
     * Event subtype.
     */
    override suspend fun invoke(invalidateCache: Boolean): GetMeetingResult =
        meetingRepository.getMeeting(eventId, invalidateCache).let { result ->
            when (result) {
                is EventRepoResult.Success -> GetMeetingResult.Success(result.data as Event.Meeting)
                is EventRepoResult.Error -> when (result.type) {
                    EventRepoError.NoConnection -> GetMeetingResult.NoConnection
                    // Unlike the open-meeting use cases, NoConnectionToServer keeps its own
                    // ServerError result here.
                    EventRepoError.NoConnectionToServer -> GetMeetingResult.ServerError
                    EventRepoError.Unknown,
                    is EventRepoError.FeatureError -> GetMeetingResult.Error
                }.exhaustive
            }
        }
}
