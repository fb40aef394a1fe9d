package com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting

import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult

/** The catalog's open meetings, which a user enrolls in and leaves by themselves. */
interface IOpenMeetingsRepository {
    suspend fun enroll(eventId: String): EventRepoResult<Unit>

    suspend fun unenroll(eventId: String): EventRepoResult<Unit>
}
