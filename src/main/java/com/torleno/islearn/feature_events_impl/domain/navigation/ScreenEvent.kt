package com.torleno.islearn.feature_events_impl.domain.navigation

import com.torleno.islearn.feature_events_api.EventScreenType
import me.aartikov.alligator.Screen

/** The screen of one event; [isCatalog] when it is opened from the catalog rather than the user's own events. */
data class ScreenEvent(
    val eventId: String,
    val type: EventScreenType,
    val isCatalog: Boolean,
) : Screen
