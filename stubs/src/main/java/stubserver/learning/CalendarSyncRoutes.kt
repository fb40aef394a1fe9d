// Part of the learning-server stand-in: the calendar sync endpoints the calendar sync gateway
// calls (the user's personal calendar feed link, each calendar's instruction link, the help
// page link), with the links kept in memory.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * A user's feed link is made on first request and stays the same after; the help links are put
 * in by [setInstructionLink] and [moreInfoLink], and are missing (404) until then.
 */
class CalendarSyncRoutes {

    private val feeds = ConcurrentHashMap<String, String>()
    private val instructionLinks = ConcurrentHashMap<String, String>()

    @Volatile
    var moreInfoLink: String? = null

    /** [calendar] in the path's spelling: `google`, `outlook`, `yandex`. */
    fun setInstructionLink(calendar: String, link: String) {
        instructionLinks[calendar] = link
    }

    fun install(server: LearningServer) {
        server.route("GET", "calendar_sync/link") { request ->
            val token = feeds.getOrPut(request.user.uid) { UUID.randomUUID().toString() }
            link("${server.baseUrl}/calendar_sync/feed/$token.ics")
        }
        server.route("GET", "calendar_sync/instruction/{calendar}") { request ->
            val calendar = request.pathParams.getValue("calendar")
            instructionLinks[calendar]?.let(::link) ?: LearningServer.error(404, "no instruction for $calendar")
        }
        server.route("GET", "calendar_sync/more_info") {
            moreInfoLink?.let(::link) ?: LearningServer.error(404, "no help page")
        }
    }

    private fun link(link: String) = LearningServer.ok(JsonObject().apply { addProperty("link", link) })
}
