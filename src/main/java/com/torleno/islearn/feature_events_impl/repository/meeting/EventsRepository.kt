/*
 * Joins the cached list and the current filter into one flow, and fills the cache from the server
 * on refresh. Each successful refresh saves a new list, which the flow filters again and emits. A
 * filter change filters again the list already held. Failures come back as EventRepoError values
 * rather than exceptions.
 */
package com.torleno.islearn.feature_events_impl.repository.meeting

import com.torleno.islearn.coreremote.exceptions.HttpStatusException
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_events_api.EventType
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.domain.catalog.filter.EventListFilterProvider
import com.torleno.islearn.feature_events_impl.domain.list.EventListCache
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoError
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * The user's event list: loaded from the server into [EventListCache] and handed out through the
 * filter of [EventListFilterProvider], so a new filter shows without loading again.
 */
class EventsRepository @Inject constructor(
    private val gateway: EventsGateway,
    private val networkStateProvider: INetworkStateProvider,
    private val cache: EventListCache,
    private val filterProvider: EventListFilterProvider,
) {
    /** Null till the first load succeeds. */
    val events: Flow<List<Event>?> = combine(cache.value, filterProvider.filter) { events, filter ->
        events?.filter { filter.eventTypes.isEmpty() || it.type in filter.eventTypes }
    }

    /** A failed load keeps the list last loaded. */
    suspend fun refresh(): EventRepoResult<Unit> = withContext(Dispatchers.IO) {
        // Checks the device first, so an offline device is told apart from a server that can't be
        // reached, and no request is made.
        if (networkStateProvider.isOffline()) return@withContext EventRepoResult.Error(EventRepoError.NoConnection)
        try {
            // Only meetings are read, and each one leaves the organizer out, so list items carry a
            // null organizer.
            val events = gateway.getEvents().meetings.map {
                Event.Meeting(it.id, it.title, it.location, it.startTime, it.endTime, it.isEnrolled, it.isParticipationConfirmed)
            }
            // Saved only after the whole list has mapped, so a failure leaves the cache as it was.
            cache.save(events)
            EventRepoResult.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled load ends the caller's coroutine instead of being
            // turned into an Error by the catch-all below.
            throw e
        } catch (e: IOException) {
            EventRepoResult.Error(EventRepoError.NoConnectionToServer)
        } catch (e: HttpStatusException) {
            // HTTP statuses 502 to 504 mean the server was not reached. For example, 503 gives
            // NoConnectionToServer, while 500 or 404 gives Unknown.
            EventRepoResult.Error(if (e.code in 502..504) EventRepoError.NoConnectionToServer else EventRepoError.Unknown)
        } catch (e: Exception) {
            EventRepoResult.Error(EventRepoError.Unknown)
        }
    }

    /**
     * Maps each kind of event to its EventType for the filter; with one kind, every event counts
     * as MEETING.
     */
    private val Event.type: EventType
        get() = when (this) {
            is Event.Meeting -> EventType.MEETING
        }
}
