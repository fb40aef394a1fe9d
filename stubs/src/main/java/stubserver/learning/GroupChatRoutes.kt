// Part of the learning-server stand-in: the group chat endpoints the group chat gateway calls
// (create a chat, the chat list, a chat's members, its messages page by page, send a message),
// with chats and messages kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A group chat has an owner and members; only members see it, its members and its messages.
 * Messages come in pages of at most `page_size`, oldest first, each page older than the
 * `last_message_id` asked with.
 */
class GroupChatRoutes {

    class StoredMessage(val id: Long, val authorUid: String, val text: String, val createdAt: Instant)

    class StoredChat(val id: Long, val title: String, val description: String, val ownerUid: String, val createdAt: Instant) {
        val memberUids = linkedSetOf<String>()
        val messages = mutableListOf<StoredMessage>()
        @Volatile var modifiedAt: Instant = createdAt
    }

    private val ids = AtomicLong(5000)
    private val chats = ConcurrentHashMap<Long, StoredChat>()
    private lateinit var server: LearningServer

    fun chat(id: Long): StoredChat? = chats[id]

    fun install(server: LearningServer) {
        this.server = server
        server.route("POST", "messenger/api/v1/chat/group/create") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val title = body.get("title")?.asString?.takeIf { it.isNotBlank() } ?: return@route LearningServer.error(400, "no title")
            val members = body.getAsJsonArray("member_ids")?.map { it.asString }.orEmpty()
            if (members.any { server.account(it) == null }) return@route LearningServer.error(400, "unknown member")
            val chat = StoredChat(ids.incrementAndGet(), title, body.get("description")?.asString.orEmpty(), request.user.uid, Instant.now())
            chat.memberUids += request.user.uid
            chat.memberUids += members
            chats[chat.id] = chat
            LearningServer.ok(JsonObject().apply { addProperty("chat_id", chat.id.toString()) })
        }

        server.route("GET", "messenger/api/v1/chat/list") { request ->
            val items = JsonArray()
            chats.values.filter { request.user.uid in it.memberUids }.sortedByDescending { it.modifiedAt }
                .forEach { chat -> synchronized(chat) { items.add(chatJson(chat)) } }
            LearningServer.ok(JsonObject().apply { add("items", items) })
        }

        server.route("GET", "messenger/api/v1/chat/{chat_id}/members/list") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val members = JsonArray()
            synchronized(chat) { chat.memberUids.toList() }.forEach { uid ->
                val account = server.account(uid)
                members.add(JsonObject().apply {
                    addProperty("id", uid)
                    addProperty("login", account?.login ?: uid)
                    addProperty("first_name", account?.login)
                    addProperty("status", if (account != null) "1" else "2")
                    addProperty("deleted_from_chat", false)
                })
            }
            LearningServer.ok(JsonObject().apply { add("members", members) })
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/list") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val body = request.body?.asJsonObject
            val before = body?.get("last_message_id")?.asString?.toLongOrNull()
            val size = body?.get("page_size")?.asInt ?: DEFAULT_PAGE_SIZE
            val messages = JsonArray()
            synchronized(chat) {
                chat.messages.filter { before == null || it.id < before }.takeLast(size).forEach { messages.add(messageJson(it)) }
            }
            LearningServer.ok(JsonObject().apply { add("messages", messages) })
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/send") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val text = request.body?.asJsonObject?.get("text")?.asString?.takeIf { it.isNotBlank() }
                ?: return@route LearningServer.error(400, "no text")
            synchronized(chat) {
                val message = StoredMessage(ids.incrementAndGet(), request.user.uid, text, Instant.now())
                chat.messages += message
                chat.modifiedAt = message.createdAt
            }
            LearningServer.ok()
        }
    }

    /** The chat named in the path, if the asking user is one of its members. */
    private fun member(request: LearningServer.Request): StoredChat? =
        request.pathParams["chat_id"]?.toLongOrNull()?.let { chats[it] }
            ?.takeIf { chat -> synchronized(chat) { request.user.uid in chat.memberUids } }

    private fun chatJson(chat: StoredChat) = JsonObject().apply {
        addProperty("id", chat.id.toString())
        addProperty("name", chat.title)
        addProperty("description", chat.description)
        addProperty("owner_id", chat.ownerUid)
        addProperty("created_at", chat.createdAt.toString())
        addProperty("modified_at", chat.modifiedAt.toString())
        addProperty("unread_count", 0)
        addProperty("members_count", chat.memberUids.size)
        chat.messages.lastOrNull()?.let { add("last_message", messageJson(it)) }
    }

    private fun messageJson(message: StoredMessage) = JsonObject().apply {
        addProperty("id", message.id.toString())
        addProperty("text", message.text)
        addProperty("type", "USER_MESSAGE")
        addProperty("created_at", message.createdAt.toString())
        addProperty("author_id", message.authorUid)
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 30
    }
}
