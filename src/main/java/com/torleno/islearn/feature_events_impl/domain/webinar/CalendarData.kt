/*
 * Carries an event's calendar fields as zoned times and converts them to epoch milliseconds for
 * the calendar.
 */
package com.torleno.islearn.feature_events_impl.domain.webinar

import org.threeten.bp.ZonedDateTime

/** An event as it is put into the device calendar; an event with no end leaves its length to the calendar. */
data class CalendarData(
    val title: String,
    val description: String?,
    val location: String?,
    val start: ZonedDateTime,
    val end: ZonedDateTime?,
) {
    fun startInMillis(): Long = start.toInstant().toEpochMilli()

    /**
     * Null when the event has no end.
     */
    fun endInMillis(): Long? = end?.toInstant()?.toEpochMilli()
}
