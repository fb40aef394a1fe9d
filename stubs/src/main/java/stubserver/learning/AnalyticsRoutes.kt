// Part of the learning-server stand-in: the endpoint the analytics gateway posts queued events to,
// keeping each user's received events in memory.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** The received events change only through the endpoint. */
class AnalyticsRoutes {

    private val received = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** The events [uid] has sent, in the order they arrived. */
    fun eventsOf(uid: String): List<JsonObject> = received[uid].orEmpty().toList()

    fun install(server: LearningServer) {
        server.route("POST", "analytics/events") { request ->
            val events = request.body?.asJsonObject?.getAsJsonArray("events")
                ?: return@route LearningServer.error(400, "events missing")
            received.getOrPut(request.user.uid) { java.util.Collections.synchronizedList(mutableListOf()) } +=
                events.map { it.asJsonObject }
            LearningServer.ok()
        }
    }
}
