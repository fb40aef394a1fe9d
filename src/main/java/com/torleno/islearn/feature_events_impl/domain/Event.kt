/*
 * Models what the events repository hands out as a sealed class with one kind, Meeting, so a
 * `when` over an Event needs a single branch today. Adding a kind means adding its branch wherever
 * Event is switched on, as in EventsRepository and EventRows.
 */
package com.torleno.islearn.feature_events_impl.domain

import com.torleno.islearn.feature_events_api.organizer.Organizer

/**
 * An event as the events repository hands it out; the meeting screens cast it to the kind they show.
 */
sealed class Event {
    abstract val id: String
    abstract val title: String

    /**
     * An offline meeting. A participant confirms taking part once enrolled, so both flags are
     * the signed-in user's own. The list leaves [organizer] out; a meeting's page shows it.
     */
    data class Meeting(
        override val id: String,
        override val title: String,
        val location: String?,
        val startTime: String,
        val endTime: String?,
        val isEnrolled: Boolean,
        val isParticipationConfirmed: Boolean,
        val organizer: Organizer? = null,
    ) : Event()
}
