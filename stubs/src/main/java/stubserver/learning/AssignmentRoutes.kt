// Part of the learning-server stand-in: the assignment endpoints the homework gateway calls
// (register an attachment, upload its file, send or edit an attempt), with their state in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * An attachment is registered with its declared size, then its file is uploaded to the address
 * the registration gave; an attempt may only name uploaded attachments of its own author.
 */
class AssignmentRoutes {

    class StoredAttachment(val id: Long, val ownerUid: String, val title: String, val size: Long) {
        @Volatile var bytes: ByteArray? = null
    }

    data class StoredAttempt(
        val id: Long,
        val ownerUid: String,
        val contentId: Long,
        val courseId: Long?,
        val text: String,
        val attachmentIds: List<Long>,
    )

    /** Registrations declaring more bytes than this are refused with `max_size`. */
    @Volatile var maxAttachmentSize: Long = 100L * 1024 * 1024

    private val ids = AtomicLong(1000)
    private val attachments = ConcurrentHashMap<Long, StoredAttachment>()
    private val attempts = ConcurrentHashMap<Long, StoredAttempt>()

    fun uploadedFile(id: Long): ByteArray? = attachments[id]?.bytes

    fun attempt(id: Long): StoredAttempt? = attempts[id]

    fun attempts(): List<StoredAttempt> = attempts.values.sortedBy { it.id }

    fun install(server: LearningServer) {
        server.route("POST", "assignment/attachment/create") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val size = body.get("size")?.asLong ?: return@route LearningServer.error(400, "no size")
            if (size > maxAttachmentSize) return@route LearningServer.ok(code("max_size"))
            val id = ids.incrementAndGet()
            attachments[id] = StoredAttachment(id, request.user.uid, body.get("title")?.asString.orEmpty(), size)
            LearningServer.ok(code("success").apply {
                addProperty("id", id)
                addProperty("upload_url", "${server.baseUrl}/mobile_api/assignment/attachment/$id/upload")
            })
        }

        server.route("PUT", "assignment/attachment/{id}/upload") { request ->
            val attachment = request.pathParams["id"]?.toLongOrNull()?.let { attachments[it] }
                ?.takeIf { it.ownerUid == request.user.uid }
                ?: return@route LearningServer.error(404, "no such attachment")
            if (request.bytes.size.toLong() != attachment.size) {
                return@route LearningServer.error(400, "expected ${attachment.size} bytes, got ${request.bytes.size}")
            }
            attachment.bytes = request.bytes
            LearningServer.ok()
        }

        server.route("POST", "assignment/attempt/add") { request ->
            saveAttempt(request, ids.incrementAndGet())
        }

        server.route("POST", "assignment/attempt/{id}/edit") { request ->
            val existing = request.pathParams["id"]?.toLongOrNull()?.let { attempts[it] }
                ?.takeIf { it.ownerUid == request.user.uid }
                ?: return@route LearningServer.error(404, "no such attempt")
            saveAttempt(request, existing.id)
        }
    }

    private fun saveAttempt(request: LearningServer.Request, id: Long): LearningServer.Response {
        val body = request.body?.asJsonObject ?: return LearningServer.error(400, "no body")
        val attachmentIds = body.getAsJsonArray("attachment_ids")?.map { it.asLong }.orEmpty()
        val allUploaded = attachmentIds.all { attachmentId ->
            attachments[attachmentId]?.let { it.ownerUid == request.user.uid && it.bytes != null } == true
        }
        if (!allUploaded) return LearningServer.ok(code("attachment_not_uploaded"))
        val attempt = StoredAttempt(
            id = id,
            ownerUid = request.user.uid,
            contentId = body.get("content_id")?.asLong ?: return LearningServer.error(400, "no content_id"),
            courseId = body.get("course_id")?.takeUnless { it.isJsonNull }?.asLong,
            text = body.get("text")?.asString.orEmpty(),
            attachmentIds = attachmentIds,
        )
        attempts[id] = attempt
        return LearningServer.ok(code("success").apply {
            add("attempt", JsonObject().apply {
                addProperty("id", attempt.id)
                addProperty("content_id", attempt.contentId)
                attempt.courseId?.let { addProperty("course_id", it) }
                addProperty("text", attempt.text)
                add("attachment_ids", JsonArray().apply { attempt.attachmentIds.forEach { add(it) } })
                addProperty("status", "pending")
            })
        })
    }

    private fun code(value: String) = JsonObject().apply { addProperty("code", value) }
}
