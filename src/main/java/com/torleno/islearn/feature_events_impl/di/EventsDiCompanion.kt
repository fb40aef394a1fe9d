package com.torleno.islearn.feature_events_impl.di

import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import com.torleno.islearn.feature_events_impl.domain.list.ClearEventsUseCase
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache

/**
 * The events feature's singletons, one per process: the list's cache and its filter, which the
 * list, its filter screen and the catalog share, and which a change of user clears.
 */
object EventsDiCompanion {

    val eventListCache = EventListCache()

    val eventListFilterProvider = EventListFilterProvider()

    val clearEventsUseCase: ClearEventsUseCase
        get() = ClearEventsUseCase(eventListCache, eventListFilterProvider)
}
