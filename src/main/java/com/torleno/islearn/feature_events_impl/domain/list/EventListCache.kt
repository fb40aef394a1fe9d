/*
 * Holds the last loaded list in a StateFlow that starts at null. save replaces the list and clear
 * resets it to null; every collector of value sees each change.
 */
package com.torleno.islearn.feature_events_impl.domain.list

import com.torleno.islearn.feature_events_impl.domain.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's events as last loaded, kept for the session so the list shows them at once when it
 * opens again while a refresh runs; null till the first load succeeds.
 */
@Singleton
class EventListCache @Inject constructor() {

    private val events = MutableStateFlow<List<Event>?>(null)

    val value: StateFlow<List<Event>?> get() = events

    /**
     * A list equal to the current one, element by element, emits nothing to collectors.
     */
    fun save(list: List<Event>) {
        events.value = list
    }

    fun clear() {
        events.value = null
    }
}
