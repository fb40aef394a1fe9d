// Part of the learning-server stand-in: the avatar endpoints the avatar change gateway calls (a
// draft checked against the account's limits, which gives an upload link; the upload that makes
// the file the user's avatar; taking the avatar off), with the avatars kept in memory per user and
// each served as a picture under its own address, which the user's profile gives.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A draft whose declared side is outside [minSideSize]..[maxSideSize] or whose declared size is
 * over [maxFileSize] is refused with the limits; an accepted one gets a link that only its user
 * can upload to, once. The uploaded bytes become the user's avatar.
 */
class AvatarRoutes {

    @Volatile var minSideSize: Long = 100

    @Volatile var maxSideSize: Long = 2000

    @Volatile var maxFileSize: Long = 5_000_000

    private class Draft(val uid: String, val fileSize: Long)

    private val drafts = ConcurrentHashMap<String, Draft>()
    /** An uploaded avatar and the upload's token, which names its picture's address. */
    private class Avatar(val token: String, val bytes: ByteArray)

    private val avatars = ConcurrentHashMap<String, Avatar>()
    private val ids = AtomicLong()
    private var server: LearningServer? = null

    /** The user's (by uid) avatar as uploaded, or null if none. */
    fun avatar(uid: String): ByteArray? = avatars[uid]?.bytes

    /** Users (by uid) whom the account lets change their avatar. */
    val changeAllowed: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The avatar settings sent with a user the account lets change it: the limits in force. */
    fun settings(uid: String): JsonObject? = if (uid in changeAllowed) limits() else null

    /** Where the user's avatar is served, for their profile; each upload has its own address. */
    fun url(uid: String): String? = avatars[uid]?.let { "${server!!.baseUrl}/mobile_api/user/avatar/picture/${it.token}" }

    fun install(server: LearningServer) {
        this.server = server
        server.route("POST", "user/avatar/upload_url") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val fileSize = body.get("file_size")?.asString?.toLongOrNull() ?: return@route LearningServer.error(400, "no file_size")
            val side = body.get("avatar_size")?.asString?.toLongOrNull() ?: return@route LearningServer.error(400, "no avatar_size")
            when {
                side !in minSideSize..maxSideSize -> LearningServer.ok(refusal(INVALID_SIZE))
                fileSize > maxFileSize -> LearningServer.ok(refusal(FILE_TOO_LARGE))
                else -> {
                    val token = "avatar-${ids.incrementAndGet()}"
                    drafts[token] = Draft(request.user.uid, fileSize)
                    LearningServer.ok(JsonObject().apply {
                        addProperty("status", SUCCESS)
                        addProperty("upload_url", "${server.baseUrl}/mobile_api/user/avatar/upload/$token")
                    })
                }
            }
        }

        server.route("PUT", "user/avatar/upload/{token}") { request ->
            val token = request.pathParams["token"].orEmpty()
            val draft = drafts[token]?.takeIf { it.uid == request.user.uid }
                ?: return@route LearningServer.error(404, "no such upload")
            if (request.bytes.size > draft.fileSize) return@route LearningServer.error(413, "larger than the draft")
            drafts.remove(token)
            avatars[draft.uid] = Avatar(token, request.bytes)
            LearningServer.ok()
        }

        // Pictures are loaded as plain web addresses, with no credentials.
        server.publicRoute("GET", "user/avatar/picture/{token}") { request ->
            val avatar = avatars.values.firstOrNull { it.token == request.pathParams["token"] }
                ?: return@publicRoute LearningServer.error(404, "no such picture")
            LearningServer.Response(200, null, avatar.bytes)
        }

        server.route("DELETE", "user/avatar") { request ->
            avatars.remove(request.user.uid)
            LearningServer.ok()
        }
    }

    private fun refusal(status: String) = JsonObject().apply {
        addProperty("status", status)
        add("settings", JsonObject().apply { add("avatar", limits()) })
    }

    private fun limits() = JsonObject().apply {
        addProperty("minSideSize", minSideSize)
        addProperty("maxSideSize", maxSideSize)
        addProperty("maxFileSize", maxFileSize)
    }

    private companion object {
        const val SUCCESS = "success"
        const val FILE_TOO_LARGE = "file_too_large"
        const val INVALID_SIZE = "invalid_size"
    }
}
