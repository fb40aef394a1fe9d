/*
 * Formats with fixed patterns and takes month names from the default locale; the date is written
 * in its own zone, with no conversion to the device's.
 */
package com.torleno.islearn.coreutils.time

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The date and time forms of the messaging screens, named after the design's numbered formats.
 * The locale is read on each call so a language switch shows at once.
 */
object ZonedDateTimeFormatter {

    /** Hours and minutes, 24-hour: `09:05`. */
    @JvmStatic
    fun formatTime(date: ZonedDateTime): String = format("HH:mm", date)

    /** Short day and month, for the chat list: `5 May`. */
    @JvmStatic
    fun formatDate14(date: ZonedDateTime): String = format("d MMM", date)

    /** Full date, for the day separators in a chat: `5 May 2024`. */
    @JvmStatic
    fun formatDate15(date: ZonedDateTime): String = format("d MMMM yyyy", date)

    /**
     * A formatter is built on every call from the pattern and Locale.getDefault(); HH keeps 21:05
     * as 21:05, never 9:05 PM.
     */
    private fun format(pattern: String, date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(date)
}
