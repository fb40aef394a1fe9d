/*
 * Checks UserLeaveStatusMapper in both directions. JSON leave statuses become domain statuses or
 * null, and leave types convert to and from the server's strings.
 */
package com.torleno.islearn.feature_account_impl.utils

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class UserLeaveStatusMapperTest {

    private val mapper = UserLeaveStatusMapper()

    @Test
    fun leaveStatusesAreReadAndWrittenInTheServersSpelling() {
        val status = mapper.map(UserLeaveStatusJson("business_trip", "2024-05-01T09:00:00Z", null, true, false))!!
        assertEquals(UserLeaveStatusType.BUSINESS_TRIP, status.type)
        // Compared as instants, so only the moment counts and not the zone the mapper attaches.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 9, 0, 0, 0, ZoneOffset.UTC).toInstant(), status.startDate.toInstant())
        assertNull(status.endDate)

        // Without a known type or a start there is no leave.
        assertNull(mapper.map(UserLeaveStatusJson("sabbatical", "2024-05-01T09:00:00Z", null, true, false)))
        assertNull(mapper.map(UserLeaveStatusJson("vacation", null, null, true, false)))
        assertNull(mapper.map(null))

        // Every type survives a round trip through its string.
        UserLeaveStatusType.entries.forEach { assertEquals(it, mapper.map(mapper.mapAsString(it))) }
        assertEquals("sick_leave", mapper.mapAsString(UserLeaveStatusType.SICK_LEAVE))
        // For an unknown type, the string mapping falls back to ABSENT, while the JSON mapping
        // above returns null for the same input.
        assertEquals(UserLeaveStatusType.ABSENT, mapper.map("sabbatical"))
    }
}
