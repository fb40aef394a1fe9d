// Part of the learning-server stand-in: the one-to-one messaging endpoints the messaging gateway
// calls (the participant list, conversation list, messages and their updates, send, edit, delete, read marks,
// attachments), with conversations and messages kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A conversation joins two accounts and starts with the first message sent between them. Each
 * change stamps it with a newer modification time, which the update endpoint compares against.
 */
class MessagingRoutes {

    class StoredMessage(
        val id: Long,
        val senderUid: String,
        @Volatile var text: String,
        @Volatile var attachmentUids: List<String>,
        val createdAt: Instant,
    ) {
        @Volatile var updatedAt: Instant? = null
        @Volatile var deletedAt: Instant? = null
        @Volatile var modifiedAt: Long = 0
    }

    class StoredConversation(val id: Long, val uids: Set<String>) {
        val messages = mutableListOf<StoredMessage>()
        val lastRead = ConcurrentHashMap<String, Long>()
        @Volatile var modificationTime: Long = 0
    }

    class StoredAttachment(val uid: String, val ownerUid: String, val name: String, val size: Long) {
        @Volatile var bytes: ByteArray? = null
    }

    /** Called with an account uid and the realtime event that account's client should receive. */
    @Volatile var onUserEvent: ((uid: String, data: JsonObject) -> Unit)? = null

    /** While off (the account's messaging turned off), new messages are refused with its code. */
    @Volatile var isMessagingEnabled: Boolean = true

    /** Registrations of larger files are refused with the max-size code. */
    @Volatile var maxAttachmentSize: Long = 100L * 1024 * 1024

    private val ids = AtomicLong(100)
    private val clock = AtomicLong(System.currentTimeMillis())
    private val conversations = ConcurrentHashMap<Long, StoredConversation>()
    private val attachments = ConcurrentHashMap<String, StoredAttachment>()
    private lateinit var server: LearningServer

    fun conversation(id: Long): StoredConversation? = conversations[id]

    fun install(server: LearningServer) {
        this.server = server
        server.route("GET", "messaging/conversation_list") { request ->
            val uid = request.user.uid
            val list = JsonArray()
            synchronized(this) {
                conversations.values.filter { uid in it.uids }.sortedBy { it.id }.forEach { list.add(info(it, uid)) }
            }
            LearningServer.ok(ok(SUCCESS).apply {
                addProperty("user_uid", uid)
                add("conversations", list)
            })
        }

        // Whom a new conversation may be started with: the account's other users, found by login.
        server.route("GET", "messaging/participant_list") { request ->
            val search = request.query["user_search_query_string"].orEmpty()
            val found = server.accounts().filter { it.uid != request.user.uid && it.login.contains(search, ignoreCase = true) }
            LearningServer.ok(JsonObject().apply {
                add("participants", JsonArray().apply {
                    found.sortedBy { it.login }.forEach { account ->
                        add(JsonObject().apply {
                            addProperty("id", account.uid)
                            addProperty("name", account.login)
                            addProperty("status", "1")
                        })
                    }
                })
            })
        }

        server.route("GET", "messaging/messages") { request ->
            val conversation = request.query["conversation_id"]?.toLongOrNull()?.let { conversations[it] }
                ?.takeIf { request.user.uid in it.uids }
                ?: return@route LearningServer.ok(ok(CONVERSATION_NOT_FOUND))
            LearningServer.ok(updates(conversation, request.user.uid, since = null))
        }

        server.route("GET", "messaging/conversation_update") { request ->
            val participant = request.query["participant_uid"] ?: return@route LearningServer.error(400, "no participant_uid")
            val conversation = find(request.user.uid, participant)
                ?: return@route LearningServer.ok(ok(CONVERSATION_NOT_FOUND))
            LearningServer.ok(updates(conversation, request.user.uid, request.query["last_modification_time"]?.toLongOrNull()))
        }

        server.route("POST", "messaging/send_message") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val participant = body.get("participant_uid")?.asString ?: return@route LearningServer.error(400, "no participant_uid")
            if (participant == request.user.uid) return@route LearningServer.ok(ok(PARTICIPANT_NOT_FOUND))
            if (!isMessagingEnabled) return@route LearningServer.ok(ok(MESSAGING_IS_DISABLED))
            val attachmentUids = uids(body) ?: return@route LearningServer.ok(ok(UNEXPECTED_ERROR))
            val conversation = synchronized(this) {
                val conversation = find(request.user.uid, participant)
                    ?: StoredConversation(ids.incrementAndGet(), setOf(request.user.uid, participant)).also { conversations[it.id] = it }
                val message = StoredMessage(ids.incrementAndGet(), request.user.uid, body.get("text")?.asString.orEmpty(), attachmentUids, Instant.now())
                conversation.messages += message
                touch(conversation, message)
                conversation.lastRead[request.user.uid] = message.id
                conversation
            }
            notify(conversation, "newMessages")
            // The recipient's unread count has changed too.
            (conversation.uids - request.user.uid).forEach { onUserEvent?.invoke(it, event("unreadConversationsCountChanged", conversation.id)) }
            LearningServer.ok(ok(SUCCESS))
        }

        server.route("POST", "messaging/edit_message") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val id = body.get("message_id")?.asLong ?: return@route LearningServer.error(400, "no message_id")
            val (conversation, message) = own(request.user.uid, id) ?: return@route LearningServer.ok(ok(MESSAGE_NOT_FOUND))
            val attachmentUids = uids(body) ?: return@route LearningServer.ok(ok(UNEXPECTED_ERROR))
            synchronized(this) {
                message.text = body.get("text")?.asString.orEmpty()
                message.attachmentUids = attachmentUids
                message.updatedAt = Instant.now()
                touch(conversation, message)
            }
            notify(conversation, "messageEdited")
            LearningServer.ok(ok(SUCCESS))
        }

        server.route("DELETE", "messaging/message/{id}") { request ->
            val id = request.pathParams["id"]?.toLongOrNull() ?: return@route LearningServer.error(400, "bad id")
            val (conversation, message) = own(request.user.uid, id) ?: return@route LearningServer.ok(ok(MESSAGE_NOT_FOUND))
            synchronized(this) {
                message.deletedAt = Instant.now()
                touch(conversation, message)
            }
            notify(conversation, "messageDeleted")
            LearningServer.ok(ok(SUCCESS))
        }

        server.route("POST", "messaging/mark_as_read") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val conversation = conversations[body.get("conversation_id")?.asLong]
                ?.takeIf { request.user.uid in it.uids }
                ?: return@route LearningServer.ok(ok(CONVERSATION_NOT_FOUND))
            conversation.lastRead.merge(request.user.uid, body.get("last_message_id")?.asLong ?: 0L, ::maxOf)
            // The reader's unread count has changed, so the conversation is newer for the lists.
            conversation.modificationTime = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
            onUserEvent?.invoke(request.user.uid, event("unreadConversationsCountChanged", conversation.id))
            LearningServer.ok(ok(SUCCESS))
        }

        server.route("DELETE", "messaging/conversation/{conversation_id}") { request ->
            val id = request.pathParams["conversation_id"]?.toLongOrNull()
            val removed = synchronized(this) {
                conversations[id]?.takeIf { request.user.uid in it.uids }?.also { conversations.remove(it.id) }
            }
            LearningServer.ok(ok(if (removed != null) SUCCESS else CONVERSATION_NOT_FOUND))
        }

        server.route("POST", "messaging/add_attachment") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val size = body.get("file_size")?.asLong ?: return@route LearningServer.error(400, "no file_size")
            if (size > maxAttachmentSize) return@route LearningServer.ok(ok(MAX_SIZE_ERROR))
            val attachment = StoredAttachment("att-${ids.incrementAndGet()}", request.user.uid, body.get("file_name")?.asString.orEmpty(), size)
            attachments[attachment.uid] = attachment
            LearningServer.ok(ok(SUCCESS).apply {
                addProperty("attachment_uid", attachment.uid)
                addProperty("upload_url", "${server.baseUrl}/mobile_api/messaging/attachment/${attachment.uid}/upload")
            })
        }

        server.route("PUT", "messaging/attachment/{uid}/upload") { request ->
            val attachment = attachments[request.pathParams["uid"]]?.takeIf { it.ownerUid == request.user.uid }
                ?: return@route LearningServer.error(404, "no such attachment")
            attachment.bytes = request.bytes
            LearningServer.ok()
        }

        server.route("GET", "messaging/attachment/{attachmentId}/download_url") { request ->
            val attachment = attachments[request.pathParams["attachmentId"]]?.takeIf { it.bytes != null }
                ?: return@route LearningServer.ok(JsonObject().apply { addProperty("error_code", "7") })
            LearningServer.ok(JsonObject().apply {
                addProperty("error_code", "0")
                addProperty("url", "${server.baseUrl}/mobile_api/messaging/attachment/${attachment.uid}/file")
            })
        }
    }

    private fun find(uid: String, participant: String) = conversations.values.firstOrNull { it.uids == setOf(uid, participant) }

    private fun own(uid: String, messageId: Long): Pair<StoredConversation, StoredMessage>? = synchronized(this) {
        conversations.values.firstNotNullOfOrNull { conversation ->
            conversation.messages.firstOrNull { it.id == messageId && it.senderUid == uid && it.deletedAt == null }
                ?.let { conversation to it }
        }
    }

    /** Only attachments registered and uploaded by someone may be named in a message. */
    private fun uids(body: JsonObject): List<String>? {
        val uids = body.getAsJsonArray("attachment_uids")?.map { it.asString }.orEmpty()
        return uids.takeIf { all -> all.all { attachments[it]?.bytes != null } }
    }

    private fun touch(conversation: StoredConversation, message: StoredMessage) {
        val now = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }
        message.modifiedAt = now
        conversation.modificationTime = now
    }

    private fun notify(conversation: StoredConversation, type: String) {
        conversation.uids.forEach { onUserEvent?.invoke(it, event(type, conversation.id)) }
    }

    private fun event(type: String, conversationId: Long) = JsonObject().apply {
        addProperty("type", type)
        addProperty("conversationId", conversationId)
    }

    private fun updates(conversation: StoredConversation, uid: String, since: Long?): JsonObject = synchronized(this) {
        val messages = JsonArray()
        conversation.messages.filter { since == null || it.modifiedAt > since }.forEach { message ->
            messages.add(JsonObject().apply {
                addProperty("id", message.id)
                addProperty("sender_uid", message.senderUid)
                addProperty("created_at", message.createdAt.toString())
                message.updatedAt?.let { addProperty("updated_at", it.toString()) }
                message.deletedAt?.let { addProperty("deleted_at", it.toString()) }
                addProperty("text", message.text)
                add("attachments", JsonArray().apply {
                    message.attachmentUids.forEach { attachmentUid ->
                        add(JsonObject().apply {
                            addProperty("uid", attachmentUid)
                            addProperty("name", attachments[attachmentUid]?.name.orEmpty())
                        })
                    }
                })
            })
        }
        ok(SUCCESS).apply {
            add("updates", JsonObject().apply {
                add("conversation_info", info(conversation, uid))
                add("messages", messages)
            })
        }
    }

    private fun info(conversation: StoredConversation, uid: String): JsonObject {
        val participant = conversation.uids.first { it != uid }
        val living = conversation.messages.filter { it.deletedAt == null }
        val last = living.lastOrNull()
        val read = conversation.lastRead[uid] ?: 0L
        return JsonObject().apply {
            addProperty("id", conversation.id)
            addProperty("name", server.account(participant)?.login ?: participant)
            addProperty("participant_uid", participant)
            addProperty("participant_status", if (server.account(participant) != null) "1" else "2")
            addProperty("unread_count", living.count { it.senderUid != uid && it.id > read })
            addProperty("last_modification_time", conversation.modificationTime)
            add("last_message", JsonObject().apply {
                addProperty("id", last?.id ?: 0L)
                addProperty("text", last?.text.orEmpty())
                addProperty("created_at", (last?.createdAt ?: Instant.EPOCH).toString())
                addProperty("sender_uid", last?.senderUid.orEmpty())
                addProperty("has_attachments", last?.attachmentUids?.isNotEmpty() == true)
            })
        }
    }

    private fun ok(code: String) = JsonObject().apply { addProperty("error_code", code) }

    private companion object {
        const val SUCCESS = "0"
        const val UNEXPECTED_ERROR = "1"
        const val MESSAGING_IS_DISABLED = "2"
        const val CONVERSATION_NOT_FOUND = "3"
        const val PARTICIPANT_NOT_FOUND = "4"
        const val MAX_SIZE_ERROR = "5"
        const val MESSAGE_NOT_FOUND = "6"
    }
}
