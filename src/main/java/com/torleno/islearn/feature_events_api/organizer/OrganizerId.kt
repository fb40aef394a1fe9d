package com.torleno.islearn.feature_events_api.organizer

/**
 * An organizer's user id; messaging opens a conversation with that user.
 */
@JvmInline
value class OrganizerId(val value: String)
