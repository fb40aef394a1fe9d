// Part of the learning-server stand-in: the learner's content list the content gateway syncs
// from, kept in memory per user.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Each user sees only the items assigned to them, in the order they were assigned; assigning an
 * item of the same id again replaces it (its progress changed, say).
 */
class ContentRoutes {

    private val items = ConcurrentHashMap<String, MutableMap<Long, JsonObject>>()

    /** [item] is the item as the server lists it: `id`, `type`, `title`, `progress`, ... */
    fun assign(userUid: String, item: JsonObject) {
        val id = item.get("id").asLong
        items.getOrPut(userUid) { java.util.Collections.synchronizedMap(LinkedHashMap()) }[id] = item.deepCopy()
    }

    fun unassign(userUid: String, contentId: Long) {
        items[userUid]?.remove(contentId)
    }

    fun install(server: LearningServer) {
        server.route("GET", "content") { request ->
            val own = items[request.user.uid]
            val list = own?.let { synchronized(it) { it.values.toList() } }.orEmpty()
            LearningServer.ok(JsonObject().apply {
                add("items", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
            })
        }
    }
}
