/*
 * Holds the events feature's process-wide state in one object. The cache and the filter are made
 * when the object is first touched. The open-meetings repository and the navigator are lateinit
 * and throw if read before the main activity assigns them. Every reader of the cache and filter,
 * injected or not, gets these same instances.
 */
package com.torleno.islearn.feature_events_impl.di

import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting.IOpenMeetingsRepository
import com.torleno.islearn.feature_events_impl.domain.list.ClearEventsUseCase
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache
import com.torleno.islearn.feature_events_impl.domain.navigation.IEventsNavigator

/**
 * The events feature's singletons, one per process: the list's cache and its filter, which the
 * list, its filter screen and the catalog share, and which a change of user clears.
 */
object EventsDiCompanion {

    val eventListCache = EventListCache()

    val eventListFilterProvider = EventListFilterProvider()

    /** The catalog's open meetings as the signed-in user sees them; the main activity sets it with the user. */
    lateinit var openMeetingsRepository: IOpenMeetingsRepository

    /** Where a meeting picked in the catalog opens; the main activity sets it with the app's navigators. */
    lateinit var navigator: IEventsNavigator

    /**
     * A new use case on each read; it keeps no state of its own, so each one clears the same two
     * singletons.
     */
    val clearEventsUseCase: ClearEventsUseCase
        get() = ClearEventsUseCase(eventListCache, eventListFilterProvider)
}
