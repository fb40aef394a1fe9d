/*
 * Declares the catalog's calls as suspending functions that report failure through EventRepoResult
 * instead of throwing, so callers branch on Success or Error.
 */
package com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting

import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult

/** The catalog's open meetings, which a user enrolls in and leaves by themselves. */
interface IOpenMeetingsRepository {
    /** The meetings open in the catalog, read afresh each time. */
    suspend fun getCatalogMeetings(): EventRepoResult<List<Event.Meeting>>

    /**
     * Success carries no data, so the result says only whether the request went through.
     */
    suspend fun enroll(eventId: String): EventRepoResult<Unit>

    suspend fun unenroll(eventId: String): EventRepoResult<Unit>
}
