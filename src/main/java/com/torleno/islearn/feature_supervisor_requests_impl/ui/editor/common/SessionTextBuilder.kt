/*
 * Turns a session's start time and remaining places into the text shown on session rows.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui.editor.common

import android.content.Context
import com.torleno.islearn.feature_supervisor_requests_impl.R
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** The texts a session row shows: when it starts and how many places are left. */
class SessionTextBuilder @Inject constructor() {

    /** Empty when the session has no start date yet. */
    fun dateText(session: Session, zone: ZoneId): String = session.startDate?.let {
        // startDate is read as seconds since the epoch and shown in the given zone, with a medium
        // date and short time in the default locale's pattern. For example, 0 in UTC shows the
        // first of January 1970 at midnight.
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            .format(Instant.ofEpochSecond(it).atZone(zone))
    }.orEmpty()

    /** Empty when the places are not counted. */
    fun capacityText(context: Context, session: Session): String = session.capacity?.available?.let {
        // The count picks the plural form and also fills the format argument, so 1 and 5 can read
        // differently. A capacity without an available count also gives empty text.
        context.resources.getQuantityString(R.plurals.supervisor_requests_available_places, it, it)
    }.orEmpty()
}
