// Part of the learning-server stand-in: the meeting endpoints the events gateway calls (a meeting
// as its user sees it, confirming participation, enrolling in and leaving an open meeting of the
// catalog, the user's own meetings, the catalog's open meetings), with each meeting's participants in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Meetings are put in by [addMeeting]; who takes part and who confirmed changes only through the
 * endpoints. A refusal carries an `error_code` naming the rule it broke.
 */
class EventsRoutes {

    class Meeting(
        val id: String,
        val title: String,
        val location: String?,
        val startTime: String,
        val endTime: String?,
        /** Places in all; null for no limit. */
        val capacity: Int?,
        val canSelfEnroll: Boolean,
        val canSelfUnenroll: Boolean,
        /** The user who runs it: uid and name; null for none named. */
        val organizer: Pair<String, String>?,
    ) {
        val participants: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val confirmed: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val meetings = ConcurrentHashMap<String, Meeting>()

    /** Whether the account's catalog is open; enrolling through it is refused while closed. */
    @Volatile
    var isCatalogEnabled: Boolean = true

    fun addMeeting(
        id: String,
        title: String,
        location: String? = null,
        startTime: String = "2026-12-20T10:00:00Z",
        endTime: String? = null,
        capacity: Int? = null,
        canSelfEnroll: Boolean = true,
        canSelfUnenroll: Boolean = true,
        organizer: Pair<String, String>? = null,
    ): Meeting = Meeting(id, title, location, startTime, endTime, capacity, canSelfEnroll, canSelfUnenroll, organizer)
        .also { meetings[id] = it }

    fun meeting(id: String): Meeting? = meetings[id]

    fun install(server: LearningServer) {
        // The asking user's own meetings, in start order.
        server.route("GET", "events") { request ->
            val uid = request.user.uid
            val list = JsonArray()
            meetings.values.filter { uid in it.participants }.sortedBy { it.startTime }
                .forEach { list.add(meetingJson(it, uid)) }
            LearningServer.ok(JsonObject().apply { add("meetings", list) })
        }

        // The catalog's open meetings (those a user may enrol in by themselves), in start order.
        server.route("GET", "catalog/meetings") { request ->
            val list = JsonArray()
            meetings.values.filter { it.canSelfEnroll }.sortedBy { it.startTime }
                .forEach { list.add(meetingJson(it, request.user.uid)) }
            LearningServer.ok(JsonObject().apply { add("meetings", list) })
        }

        server.route("GET", "events/meetings/{id}") { request ->
            val meeting = meetings[request.pathParams.getValue("id")] ?: return@route refusal(404, "meeting_not_found")
            LearningServer.ok(meetingJson(meeting, request.user.uid))
        }

        server.route("POST", "events/meetings/{id}/confirmation") { request ->
            val meeting = meetings[request.pathParams.getValue("id")] ?: return@route refusal(404, "meeting_not_found")
            val uid = request.user.uid
            if (uid !in meeting.participants) return@route LearningServer.error(403, "not a participant")
            meeting.confirmed += uid
            LearningServer.ok(meetingJson(meeting, uid))
        }

        server.route("POST", "catalog/meetings/{id}/enrollment") { request ->
            if (!isCatalogEnabled) return@route refusal(403, "catalog_disabled")
            val meeting = meetings[request.pathParams.getValue("id")] ?: return@route refusal(404, "meeting_not_found")
            val uid = request.user.uid
            synchronized(meeting) {
                when {
                    uid in meeting.participants -> LearningServer.ok()
                    !meeting.canSelfEnroll -> refusal(403, "cannot_self_enroll")
                    meeting.capacity != null && meeting.participants.size >= meeting.capacity -> refusal(409, "capacity_exceeded")
                    else -> {
                        meeting.participants += uid
                        LearningServer.ok()
                    }
                }
            }
        }

        server.route("DELETE", "catalog/meetings/{id}/enrollment") { request ->
            if (!isCatalogEnabled) return@route refusal(403, "catalog_disabled")
            val meeting = meetings[request.pathParams.getValue("id")] ?: return@route refusal(404, "meeting_not_found")
            if (!meeting.canSelfUnenroll) return@route refusal(403, "cannot_self_unenroll")
            meeting.participants -= request.user.uid
            meeting.confirmed -= request.user.uid
            LearningServer.ok()
        }
    }

    private fun meetingJson(meeting: Meeting, uid: String) = JsonObject().apply {
        addProperty("id", meeting.id)
        addProperty("title", meeting.title)
        addProperty("location", meeting.location)
        addProperty("start_time", meeting.startTime)
        addProperty("end_time", meeting.endTime)
        addProperty("is_enrolled", uid in meeting.participants)
        addProperty("is_participation_confirmed", uid in meeting.confirmed)
        meeting.organizer?.let { (id, name) ->
            add("organizer", JsonObject().apply {
                addProperty("id", id)
                addProperty("name", name)
            })
        }
    }

    private fun refusal(code: Int, errorCode: String) = LearningServer.Response(code, JsonObject().apply {
        addProperty("error", errorCode.replace('_', ' '))
        addProperty("error_code", errorCode)
    })
}
