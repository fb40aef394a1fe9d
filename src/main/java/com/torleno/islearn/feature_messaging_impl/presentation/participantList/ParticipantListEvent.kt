/*
 * One-off errors the participant list screen shows apart from its state.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList

internal sealed interface ParticipantListEvent {
    object ShowNoInternet : ParticipantListEvent

    object ShowServerError : ParticipantListEvent
}
