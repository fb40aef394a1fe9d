/*
 * Returns a new Date on each call, holding the current time in milliseconds.
 */
package com.torleno.islearn.coreutils.time

import java.util.Date

/**
 * The device's clock as a [Date], for the older storages that keep `java.util` dates.
 */
class SimpleCurrentDateProvider {

    fun currentDate(): Date = Date()
}
