// Part of the learning-server stand-in: the endpoints the push feature's gateways call, keeping
// which user each device's push token is registered for in memory; a test push goes to the
// user's devices through the push service's stand-in (stubserver.push.PushCloud).
package stubserver.learning

import com.google.gson.JsonObject
import stubserver.push.PushCloud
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
                sendTestPush(request.user.uid, type).forEach { (key, value) -> addProperty(key, value) }
            })
        }
    }

    /**
     * A test push of [type] for [uid], with [extras] (a content's id, say), sent to each device
     * the user's token is registered from; @return the push's data.
     */
    fun sendTestPush(uid: String, type: String, extras: Map<String, String> = emptyMap()): Map<String, String> {
        val data = extras + mapOf("notification_type" to type, "user_uid" to uid, "title" to "Test: $type")
        tokensOf(uid).forEach { PushCloud.send(it, data) }
        return data
    }
}
