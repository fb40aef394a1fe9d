/*
 * Covers reading and writing server date strings with the ThreeTen backport types. Results are
 * compared as Instants, so the zone a parser picks doesn't affect the checks.
 */
package com.torleno.islearn.coreutils.time

import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils.asServerDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class ZonedDateTimeUtilsTest {

    @Test
    fun serverDatesParseWithOffsetWithoutOffsetAndAsBareDates() {
        val withOffset = ZonedDateTimeUtils.parseZonedDateTime("2024-05-01T10:15:30+03:00")!!
        // 10:15:30 at +03:00 is 07:15:30 UTC.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 7, 15, 30, 0, ZoneOffset.UTC).toInstant(), withOffset.toInstant())

        val withoutOffset = ZonedDateTimeUtils.parseZonedDateTime("2024-05-01T10:15:30")!!
        // A time with no offset is read as UTC, so 10:15:30 stays 10:15:30 UTC.
        assertEquals(ZonedDateTime.of(2024, 5, 1, 10, 15, 30, 0, ZoneOffset.UTC).toInstant(), withoutOffset.toInstant())

        // Surrounding spaces are trimmed, and a bare date means midnight UTC.
        val bareDate = ZonedDateTimeUtils.parseZonedDateTime(" 2024-05-01 ")!!
        assertEquals(ZonedDateTime.of(2024, 5, 1, 0, 0, 0, 0, ZoneOffset.UTC).toInstant(), bareDate.toInstant())

        // A Z suffix read by DateUtils gives the same instant as the +03:00 form above.
        assertEquals(
            withOffset.toInstant(),
            DateUtils.iso8601toZonedDateTime("2024-05-01T07:15:30Z")!!.toInstant(),
        )
    }

    @Test
    fun missingOrUnreadableValuesGiveNull() {
        assertNull(ZonedDateTimeUtils.parseZonedDateTime(null))
        assertNull(ZonedDateTimeUtils.parseZonedDateTime(""))
        assertNull(ZonedDateTimeUtils.parseZonedDateTime("yesterday"))
        // Month 13 and day 45 are out of range, so the result is null and the date doesn't roll
        // over.
        assertNull(DateUtils.iso8601toDate("2024-13-45"))
    }

    @Test
    fun serverFormatReadsBackToTheSameInstant() {
        val date = ZonedDateTime.of(2024, 12, 31, 23, 59, 0, 0, ZoneOffset.ofHours(5))
        // The extension and the plain call give the same text. That text keeps the +05:00 offset
        // and parses back to the same instant.
        val text = date.asServerDateTime()
        assertEquals("2024-12-31T23:59:00+05:00", text)
        assertEquals(text, ZonedDateTimeUtils.asServerDateTime(date))
        assertEquals(date.toInstant(), ZonedDateTimeUtils.parseZonedDateTime(text)!!.toInstant())
    }
}
