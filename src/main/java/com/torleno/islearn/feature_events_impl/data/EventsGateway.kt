/*
 * Maps each meeting operation to one BasicApi call on a server path, as whatever user the provider
 * gives at call time. Reads return parsed JSON models, and confirmation also returns the updated
 * meeting. Enrollment posts an empty JSON object, leaving it sends a delete, and both return
 * nothing.
 */
package com.torleno.islearn.feature_events_impl.data

import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_events_impl.data.json.EventListJson
import com.torleno.islearn.feature_events_impl.data.json.MeetingJson
import org.json.JSONObject
import javax.inject.Inject

/**
 * The meeting endpoints of the learning server. Calls block and throw as [BasicApi] does, so the
 * repository can tell a refusal's code apart from a lost connection.
 */
class EventsGateway @Inject constructor(
    private val userProvider: IUserProvider,
) {
    fun getEvents(): EventListJson =
        BasicApi.get(EventListJson::class.java, userProvider.user, "events")

    fun getCatalogMeetings(): EventListJson =
        BasicApi.get(EventListJson::class.java, userProvider.user, "catalog/meetings")

    /**
     * The id is passed in a map for the path's {id} part rather than built into the string.
     */
    fun getMeeting(id: String): MeetingJson =
        BasicApi.get(MeetingJson::class.java, userProvider.user, "events/meetings/{id}", mapOf("id" to id))

    fun confirmMeetingParticipation(id: String): MeetingJson =
        BasicApi.post(MeetingJson::class.java, userProvider.user, "events/meetings/$id/confirmation", JSONObject())

    fun enroll(id: String) {
        // The reply is asked for as Unit and dropped, so only a thrown exception tells the caller
        // that the call failed.
        BasicApi.post(Unit::class.java, userProvider.user, "catalog/meetings/$id/enrollment", JSONObject())
    }

    fun unenroll(id: String) {
        BasicApi.delete(Unit::class.java, userProvider.user, "catalog/meetings/$id/enrollment")
    }
}
