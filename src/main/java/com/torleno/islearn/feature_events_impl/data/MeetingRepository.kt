/*
 * Turns the events gateway's blocking calls into suspend results for the meeting screens and the
 * catalog. Every call goes through call, which moves to the IO dispatcher, checks the network
 * first and maps exceptions to repository errors, and HTTP refusals are read further by
 * toRepoError. Single meetings are cached by id in a concurrent map that getMeeting reads and that
 * fetching or confirming fills, while catalog lists are never cached.
 */
package com.torleno.islearn.feature_events_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreremote.exceptions.HttpStatusException
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_events_api.organizer.Organizer
import com.torleno.islearn.feature_events_api.organizer.OrganizerId
import com.torleno.islearn.feature_events_impl.data.json.EventErrorJson
import com.torleno.islearn.feature_events_impl.data.json.MeetingJson
import com.torleno.islearn.feature_events_impl.domain.Event
import com.torleno.islearn.feature_events_impl.domain.catalog.openMeeting.IOpenMeetingsRepository
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoError
import com.torleno.islearn.feature_events_impl.domain.meeting.EventRepoResult
import com.torleno.islearn.feature_events_impl.domain.meeting.IMeetingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Meetings from the server, kept in memory once loaded. Enrolling or leaving drops the meeting
 * from memory, since the server's answer to those carries no meeting.
 */
class MeetingRepository @Inject constructor(
    private val gateway: EventsGateway,
    private val networkStateProvider: INetworkStateProvider,
) : IMeetingRepository, IOpenMeetingsRepository {

    private val meetings = ConcurrentHashMap<String, Event.Meeting>()

    override suspend fun getMeeting(id: String, invalidateCache: Boolean): EventRepoResult<Event> {
        // With invalidateCache false, a cached meeting is returned without any network call. With
        // true, the meeting is always fetched again and replaces the entry.
        if (!invalidateCache) meetings[id]?.let { return EventRepoResult.Success(it) }
        return call { gateway.getMeeting(id).toMeeting().also { meetings[id] = it } }
    }

    /**
     * The catalog's meetings are not stored in the map, so getMeeting still fetches one of them on
     * first use.
     */
    override suspend fun getCatalogMeetings(): EventRepoResult<List<Event.Meeting>> =
        call { gateway.getCatalogMeetings().meetings.map { it.toMeeting() } }

    override suspend fun confirmMeetingParticipation(id: String): EventRepoResult<Event> =
        call { gateway.confirmMeetingParticipation(id).toMeeting().also { meetings[id] = it } }

    override suspend fun enroll(eventId: String): EventRepoResult<Unit> =
        call { gateway.enroll(eventId).also { meetings.remove(eventId) } }

    override suspend fun unenroll(eventId: String): EventRepoResult<Unit> =
        call { gateway.unenroll(eventId).also { meetings.remove(eventId) } }

    private suspend fun <T> call(block: () -> T): EventRepoResult<T> = withContext(Dispatchers.IO) {
        // When the device is offline the block never runs and the result is NoConnection. That is
        // kept apart from NoConnectionToServer, which means the device is online but the server
        // was not reached.
        if (networkStateProvider.isOffline()) return@withContext EventRepoResult.Error(EventRepoError.NoConnection)
        try {
            EventRepoResult.Success(block())
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller stays cancelled; the catch-all below would otherwise
            // turn the cancellation into Unknown.
            throw e
        } catch (e: IOException) {
            EventRepoResult.Error(EventRepoError.NoConnectionToServer)
        } catch (e: HttpStatusException) {
            EventRepoResult.Error(e.toRepoError())
        } catch (e: Exception) {
            EventRepoResult.Error(EventRepoError.Unknown)
        }
    }

    /**
     * A refusal's body follows the status in the exception's message; a gateway that fronts an
     * unreachable server answers 502-504, which counts as the server not being reached.
     */
    private fun HttpStatusException.toRepoError(): EventRepoError {
        // A 503, for example, becomes NoConnectionToServer without the body being read.
        if (code in 502..504) return EventRepoError.NoConnectionToServer
        val errorCode = try {
            // A message without the separator gives an empty string, which Gson parses to null, so
            // the error code is null. Malformed JSON throws and is caught below, also giving null.
            Gson().fromJson(message.orEmpty().substringAfter(": ", ""), EventErrorJson::class.java)?.errorCode
        } catch (e: Exception) {
            null
        }
        // The code must match a FeatureErrorType name, ignoring case. A null or unknown code
        // matches none, and the result is Unknown.
        val type = EventRepoError.FeatureErrorType.values().firstOrNull { it.name.equals(errorCode, ignoreCase = true) }
        return type?.let(EventRepoError::FeatureError) ?: EventRepoError.Unknown
    }

    /**
     * A meeting without an organizer keeps a null organizer.
     */
    private fun MeetingJson.toMeeting() = Event.Meeting(
        id = id,
        title = title,
        location = location,
        startTime = startTime,
        endTime = endTime,
        isEnrolled = isEnrolled,
        isParticipationConfirmed = isParticipationConfirmed,
        organizer = organizer?.let { Organizer(OrganizerId(it.id), it.name, it.avatarUrl) },
    )
}
