// Part of the learning-server stand-in: the endpoints the push feature's gateways call, keeping
// which user each device's push token is registered for in memory.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** A device's token belongs to one user at a time: registering it for another moves it. */
class PushRoutes {

    private val owners = ConcurrentHashMap<String, String>()

    /** The tokens registered for [uid]. */
    fun tokensOf(uid: String): Set<String> = owners.filterValues { it == uid }.keys

    fun install(server: LearningServer) {
        server.route("POST", "push/register_device") { request ->
            val token = request.body?.asJsonObject?.get("token")?.asString
                ?: return@route LearningServer.error(400, "token missing")
            owners[token] = request.user.uid
            LearningServer.ok(JsonObject())
        }
        server.route("POST", "push/unregister_device") { request ->
            val token = request.body?.asJsonObject?.get("token")?.asString
                ?: return@route LearningServer.error(400, "token missing")
            owners.remove(token, request.user.uid)
            LearningServer.ok(JsonObject())
        }
        // A push of the asked type, addressed to the asking user as a real one would be.
        server.route("POST", "push/test_notification") { request ->
            val type = request.body?.asJsonObject?.get("notification_type")?.asString
                ?: return@route LearningServer.error(400, "notification_type missing")
            LearningServer.ok(JsonObject().apply {
                addProperty("notification_type", type)
                addProperty("user_uid", request.user.uid)
                addProperty("title", "Test: $type")
            })
        }
    }
}
