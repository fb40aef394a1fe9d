/*
 * Declares how one meeting is read and how its participation is confirmed; both answer with the
 * event or an EventRepoError.
 */
package com.torleno.islearn.feature_events_impl.domain.meeting

import com.torleno.islearn.feature_events_impl.domain.Event

interface IMeetingRepository {
    /** A meeting loaded once is answered from memory until [invalidateCache] asks for the server. */
    suspend fun getMeeting(id: String, invalidateCache: Boolean): EventRepoResult<Event>

    suspend fun confirmMeetingParticipation(id: String): EventRepoResult<Event>
}
