/*
 * Keeps the event list's filter in a StateFlow. setFilter replaces the value and every collector
 * of filter receives it; a new collector first gets the current value.
 */
package com.torleno.islearn.feature_events_impl.domain.catalog.filter

import com.torleno.islearn.feature_events_api.EventType
import com.torleno.islearn.feature_events_api.filters.IEventListFilterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The event list's filter, set on the filter screen and read by the list; one instance for both,
 * so a filter applied there shows here without passing it along.
 */
@Singleton
class EventListFilterProvider @Inject constructor() : IEventListFilterProvider {

    /** The kinds of event the list shows; empty shows every kind. */
    data class EventListFilter(val eventTypes: Set<EventType> = emptySet())

    private val current = MutableStateFlow(EventListFilter())

    val filter: StateFlow<EventListFilter> get() = current

    /**
     * Setting a filter equal to the current one emits nothing: a StateFlow skips equal values, and
     * the filter is a data class compared by its set.
     */
    fun setFilter(filter: EventListFilter) {
        current.value = filter
    }
}
