/*
 * A plain holder whose three fields are set by EventsDependencies.inject. Reading a field before
 * that throws UninitializedPropertyAccessException, and a second inject puts a new repository in
 * place of the first.
 */
package com.torleno.islearn.feature_events_impl.di

import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache
import com.torleno.islearn.feature_events_impl.repository.meeting.EventsRepository
import javax.inject.Inject

/**
 * What the events screens share within the feature: the repository, the list's cache and its
 * filter. [EventsInnerDependencies_MembersInjector] fills the fields, so they stay non-private.
 */
class EventsInnerDependencies {

    @Inject
    lateinit var repository: EventsRepository

    @Inject
    lateinit var eventListCache: EventListCache

    @Inject
    lateinit var eventListFilterProvider: EventListFilterProvider
}
