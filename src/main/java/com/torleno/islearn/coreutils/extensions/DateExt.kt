package com.torleno.islearn.coreutils.extensions

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The same instant in the device's zone, the one the user reads dates in. */
fun ZonedDateTime.withUserTimezone(): ZonedDateTime = withZoneSameInstant(ZoneId.systemDefault())

/** True when both fall on the same calendar day, each in its own zone. */
fun ZonedDateTime.isEqualByDate(other: ZonedDateTime): Boolean = toLocalDate() == other.toLocalDate()
