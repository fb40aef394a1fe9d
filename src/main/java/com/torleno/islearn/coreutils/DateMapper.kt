/*
 * Formats server timestamps as relative text: the given instant and the provider's current time
 * both become epoch milliseconds before the platform builds the phrase.
 */
package com.torleno.islearn.coreutils

import android.content.Context
import android.text.format.DateUtils
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import org.threeten.bp.Instant

/**
 * Turns the dates of comments and reviews into the text shown beside them, relative to the
 * provider's "now"; modules build one per feature.
 */
class DateMapper(
    private val context: Context,
    private val dateProvider: IThreeTenDateProvider,
) {

    /** How long before now [isoDate] (an ISO-8601 instant, as the server sends it) was, e.g. "5 minutes ago". */
    fun passedTime(isoDate: String): String {
        val now = dateProvider.currentZonedDateTime().toInstant().toEpochMilli()
        // At MINUTE resolution, anything under a minute reads as 0 minutes; Instant.parse throws
        // DateTimeParseException for text it can't read.
        return DateUtils.getRelativeTimeSpanString(Instant.parse(isoDate).toEpochMilli(), now, DateUtils.MINUTE_IN_MILLIS).toString()
    }
}
