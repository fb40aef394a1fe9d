/*
 * Sealed, so a when over the screen type needs no else branch.
 */
package com.torleno.islearn.feature_events_api

/**
 * What the event screen shows; a legacy event carries its kind.
 */
sealed interface EventScreenType {

    data class LegacyEvent(val type: EventType) : EventScreenType
}
