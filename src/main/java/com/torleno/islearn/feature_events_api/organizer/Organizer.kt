package com.torleno.islearn.feature_events_api.organizer

/**
 * The person who runs an event; enough to open a conversation with them.
 */
data class Organizer(
    val id: OrganizerId,
    val name: String,
    val avatarUrl: String?
)
