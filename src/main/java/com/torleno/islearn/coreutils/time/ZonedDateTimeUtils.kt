/*
 * Parses with three formats, from most to least specific, where each failure returns null so the
 * next one is tried; formats back with the offset only.
 */
package com.torleno.islearn.coreutils.time

import android.content.res.Resources
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/**
 * Reads and writes the server's ISO 8601 date-times. The server sends them with an offset
 * (`2024-05-01T10:00:00+03:00`), and some older fields without one, which are UTC; a bare date is
 * its start of day in UTC.
 */
object ZonedDateTimeUtils {

    /**
     * Built without a locale; formatDateTime applies the resource locale to a copy on each call.
     */
    private val DISPLAY_FORMAT = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm")

    /** Null for a null, blank or unreadable value, so callers choose their own fallback. */
    @JvmStatic
    fun parseZonedDateTime(value: String?): ZonedDateTime? {
        val text = value?.trim()
        if (text.isNullOrEmpty()) return null
        // ISO_DATE_TIME needs an offset, optionally followed by a bracketed zone id; text without
        // one fails here and falls to the local forms, so 2024-05-01T10:00 becomes 10:00 UTC.
        return tryParse { ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME) }
            ?: tryParse { LocalDateTime.parse(text, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneOffset.UTC) }
            ?: tryParse { LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay(ZoneOffset.UTC) }
    }

    /** The form the server accepts back: ISO 8601 with the offset. */
    @JvmStatic
    @JvmName("formatServerDateTime")
    fun asServerDateTime(date: ZonedDateTime): String = date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Extension form of the function above, whose JVM name keeps the two apart; both write only
     * the offset and drop any zone id.
     */
    fun ZonedDateTime.asServerDateTime(): String = asServerDateTime(this)

    /** Date and time for messages shown to the user, in the locale of [resources]; "" for no date. */
    @JvmStatic
    fun formatDateTime(resources: Resources, date: ZonedDateTime?): String {
        if (date == null) return ""
        val locale = resources.configuration.locales[0]
        return DISPLAY_FORMAT.withLocale(locale).format(date)
    }

    private inline fun tryParse(parse: () -> ZonedDateTime): ZonedDateTime? = try {
        parse()
    } catch (e: DateTimeParseException) {
        null
    }
}
