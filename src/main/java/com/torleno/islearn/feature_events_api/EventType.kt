/*
 * Enumerates the two legacy event kinds that the shared screen tells apart.
 */
package com.torleno.islearn.feature_events_api

/**
 * The kinds of legacy events, which open on the same screen and differ only in this type.
 */
enum class EventType {
    MEETING,
    WEBINAR
}
