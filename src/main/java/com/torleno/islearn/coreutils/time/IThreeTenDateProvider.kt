/*
 * Abstracts "now" and the display zone; DateMapper reads currentZonedDateTime to measure how long
 * ago a date was.
 */
package com.torleno.islearn.coreutils.time

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The clock and zone that date logic reads, injected so tests can fix "now".
 */
interface IThreeTenDateProvider {

    fun currentZonedDateTime(): ZonedDateTime

    /** The zone dates are shown in: the device's. */
    fun timeZone(): ZoneId
}
