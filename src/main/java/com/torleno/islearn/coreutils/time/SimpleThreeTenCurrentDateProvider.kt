/*
 * The production IThreeTenDateProvider; "now" is taken in the zone timeZone returns, so the two
 * always agree.
 */
package com.torleno.islearn.coreutils.time

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/** The device's clock and zone. */
class SimpleThreeTenCurrentDateProvider : IThreeTenDateProvider {

    override fun currentZonedDateTime(): ZonedDateTime = ZonedDateTime.now(timeZone())

    override fun timeZone(): ZoneId = ZoneId.systemDefault()
}
