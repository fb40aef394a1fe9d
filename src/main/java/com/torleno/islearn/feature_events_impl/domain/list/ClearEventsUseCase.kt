/*
 * Resets the feature's shared state in one call. The cache goes back to null, so the events flow
 * emits null until the next successful refresh. The filter goes back to its default empty set,
 * which shows every kind.
 */
package com.torleno.islearn.feature_events_impl.domain.list

import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import javax.inject.Inject

/**
 * Run when another user signs in: the events last loaded and the filter chosen were the one
 * before's, and both outlive the screens as singletons.
 */
class ClearEventsUseCase @Inject constructor(
    private val eventListCache: EventListCache,
    private val eventListFilterProvider: EventListFilterProvider,
) {
    operator fun invoke() {
        eventListCache.clear()
        eventListFilterProvider.setFilter(EventListFilterProvider.EventListFilter())
    }
}
