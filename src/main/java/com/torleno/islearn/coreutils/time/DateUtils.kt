/*
 * Thin wrappers: both ISO readers go through ZonedDateTimeUtils.parseZonedDateTime, with the Date
 * version converting the parsed instant, and dateTimeToString formats a java.util.Date.
 */
package com.torleno.islearn.coreutils.time

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime
import java.text.DateFormat
import java.util.Date

/**
 * Conversions for ISO 8601 fields that mappers read; every reader gives null for a missing or
 * unreadable value.
 */
object DateUtils {

    @JvmStatic
    fun iso8601toZonedDateTime(value: String?): ZonedDateTime? =
        ZonedDateTimeUtils.parseZonedDateTime(value)

    /**
     * The Date keeps only the instant; the parsed zone is lost.
     */
    @JvmStatic
    fun iso8601toDate(value: String?): Date? =
        iso8601toZonedDateTime(value)?.let { DateTimeUtils.toDate(it.toInstant()) }

    /** Date and short time in the device's locale and zone. */
    @JvmStatic
    fun dateTimeToString(date: Date): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)
}
