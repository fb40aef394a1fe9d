// Part of the learning-server stand-in: the group chat endpoints the group chat gateway calls
// (create a chat, the chat list, a chat's members and their changes, who may be added, its
// messages page by page and their changes since a time, the dashboard's chosen employees' info, send, edit and delete a message, read
// marks, adding members (also a supervisor's team members), edit, leave and delete a chat), with chats and messages kept in memory. Each change is
// told to the members it concerns over the realtime stand-in (onUserEvent, wired by StandInServers).
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A group chat has an owner and members; only members see it, its members and its messages, and
 * only its owner edits it, excludes members, hands it over or deletes it (the owner can't leave it
 * before handing it over). A message is edited or deleted by its author alone; a deleted one stays
 * in the history with its deletion time. Messages come in pages of at most `page_size`, oldest
 * first, each page older than the `last_message_id` asked with. Member changes are written into
 * the history as notices, as the app shows them.
 */
class GroupChatRoutes {

    class StoredMessage(
        val id: Long,
        val authorUid: String,
        @Volatile var text: String,
        val createdAt: Instant,
        val type: String = "USER_MESSAGE",
        val memberIds: List<String>? = null,
        val memberId: String? = null,
        val previousOwnerId: String? = null,
    ) {
        @Volatile var updatedAt: Instant? = null
        @Volatile var deletedAt: Instant? = null
        @Volatile var modifiedAt: Instant = createdAt
    }

    class StoredChat(val id: Long, @Volatile var title: String, @Volatile var description: String, @Volatile var ownerUid: String, val createdAt: Instant) {
        val memberUids = linkedSetOf<String>()
        val messages = mutableListOf<StoredMessage>()
        /** Each member's last read message id. */
        val lastRead = mutableMapOf<String, Long>()
        @Volatile var modifiedAt: Instant = createdAt
    }

    private val ids = AtomicLong(5000)
    private val chats = ConcurrentHashMap<Long, StoredChat>()
    private lateinit var server: LearningServer

    /** Where each change is told to a user: the realtime stand-in's user channel. */
    @Volatile var onUserEvent: ((uid: String, data: JsonObject) -> Unit)? = null

    fun chat(id: Long): StoredChat? = chats[id]

    fun install(server: LearningServer) {
        this.server = server
        server.route("POST", "messenger/api/v1/chat/group/create") { request ->
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val title = body.get("title")?.asString?.takeIf { it.isNotBlank() } ?: return@route LearningServer.error(400, "no title")
            val members = body.getAsJsonArray("member_ids")?.map { it.asString }.orEmpty()
            if (members.any { server.account(it) == null }) return@route LearningServer.error(400, "unknown member")
            val chat = StoredChat(ids.incrementAndGet(), title, body.get("description")?.asString.orEmpty(), request.user.uid, now())
            chat.memberUids += request.user.uid
            chat.memberUids += members
            chats[chat.id] = chat
            members.forEach { notify(it, "currentUserAddedToChat", chat) }
            LearningServer.ok(JsonObject().apply { addProperty("chat_id", chat.id.toString()) })
        }

        server.route("GET", "messenger/api/v1/chat/list") { request ->
            val items = JsonArray()
            chats.values.filter { chat -> synchronized(chat) { request.user.uid in chat.memberUids } }.sortedByDescending { it.modifiedAt }
                .forEach { chat -> synchronized(chat) { items.add(chatJson(chat, request.user.uid)) } }
            LearningServer.ok(JsonObject().apply { add("items", items) })
        }

        server.route("GET", "messenger/api/v1/chat/{chat_id}/members/list") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val members = JsonArray()
            synchronized(chat) { chat.memberUids.toList() }.forEach { members.add(memberJson(it)) }
            LearningServer.ok(JsonObject().apply { add("members", members) })
        }

        // Who may join: the account's users outside the chat (all but the asker for a new one),
        // found by login, paged by an offset token.
        server.route("POST", "learn_messenger/chat/possible_members") { request ->
            val body = request.body?.asJsonObject
            val chat = body?.get("chat_id")?.asString?.toLongOrNull()?.let { chats[it] }
            val inChat = chat?.let { synchronized(it) { it.memberUids.toSet() } } ?: setOf(request.user.uid)
            val search = body?.get("search")?.asString.orEmpty()
            val size = body?.get("page_size")?.asInt ?: DEFAULT_PAGE_SIZE
            val offset = body?.get("pageToken")?.asString?.toIntOrNull() ?: 0
            val found = server.accounts().filter { it.uid !in inChat && it.login.contains(search, ignoreCase = true) }.sortedBy { it.login }
            val page = found.drop(offset).take(size)
            LearningServer.ok(JsonObject().apply {
                add("items", JsonArray().apply { page.forEach { add(memberJson(it.uid)) } })
                if (offset + size < found.size) addProperty("next_page_token", (offset + size).toString())
            })
        }

        // The dashboard's chat with chosen employees: those of them the server knows, as members to be.
        server.route("POST", "supervisor_dashboard/messenger/chat/possible_members_info") { request ->
            val ids = request.body?.asJsonObject?.getAsJsonArray("user_ids")?.map { it.asString }.orEmpty()
            LearningServer.ok(JsonObject().apply {
                add("items", JsonArray().apply { ids.filter { server.account(it) != null }.forEach { add(memberJson(it)) } })
            })
        }

        // A supervisor adds their team's members through the dashboard's own path, the same way.
        listOf("messenger/api/v1/chat/{chat_id}/members/add", "supervisor_dashboard/messenger/chat/{chat_id}/add_team_member").forEach { path ->
            server.route("POST", path) { request ->
                val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
                val added = request.body?.asJsonObject?.getAsJsonArray("member_ids")?.map { it.asString }.orEmpty()
                if (added.isEmpty() || added.any { server.account(it) == null }) return@route LearningServer.error(400, "unknown member")
                val fresh = synchronized(chat) {
                    added.filter { chat.memberUids.add(it) }.also { if (it.isNotEmpty()) notice(chat, request.user.uid, "MEMBERS_ADDED", memberIds = it) }
                }
                fresh.forEach { notify(it, "currentUserAddedToChat", chat) }
                told(chat, request.user.uid)
                LearningServer.ok()
            }
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/members/remove") { request ->
            val chat = owned(request) ?: return@route LearningServer.error(403, "only the owner excludes members")
            val removed = request.body?.asJsonObject?.getAsJsonArray("member_ids")?.map { it.asString }.orEmpty()
            if (request.user.uid in removed) return@route LearningServer.error(400, "the owner can't exclude themselves")
            val gone = synchronized(chat) {
                removed.filter { chat.memberUids.remove(it) }.also { if (it.isNotEmpty()) notice(chat, request.user.uid, "MEMBERS_REMOVED", memberIds = it) }
            }
            gone.forEach { notify(it, "currentUserRemovedFromChat", chat) }
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("GET", "messenger/api/v1/chat/{chat_id}/members/leave") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            if (chat.ownerUid == request.user.uid) return@route LearningServer.error(403, "the owner hands the chat over before leaving")
            synchronized(chat) {
                chat.memberUids.remove(request.user.uid)
                notice(chat, request.user.uid, "MEMBER_LEFT", memberId = request.user.uid)
            }
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/change-owner") { request ->
            val chat = owned(request) ?: return@route LearningServer.error(403, "only the owner hands the chat over")
            val owner = request.body?.asJsonObject?.get("owner_id")?.asString ?: return@route LearningServer.error(400, "no owner_id")
            synchronized(chat) {
                if (owner !in chat.memberUids) return@route LearningServer.error(400, "not a member")
                chat.ownerUid = owner
                notice(chat, request.user.uid, "CHAT_OWNER_CHANGED", memberId = owner, previousOwnerId = request.user.uid)
            }
            notify(owner, "currentUserBecameOwner", chat)
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/group/edit") { request ->
            val chat = owned(request) ?: return@route LearningServer.error(403, "only the owner edits the chat")
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val title = body.get("title")?.asString?.takeIf { it.isNotBlank() } ?: return@route LearningServer.error(400, "no title")
            synchronized(chat) {
                chat.description = body.get("description")?.asString.orEmpty()
                if (title != chat.title) {
                    chat.title = title
                    notice(chat, request.user.uid, "CHAT_TITLE_CHANGED")
                } else {
                    chat.modifiedAt = now()
                }
            }
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("DELETE", "messenger/api/v1/chat/{chat_id}/remove") { request ->
            val chat = owned(request) ?: return@route LearningServer.error(403, "only the owner deletes the chat")
            chats.remove(chat.id)
            synchronized(chat) { chat.memberUids.toList() }.forEach { notify(it, "chatRemoved", chat) }
            LearningServer.ok()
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

        // What changed since the time asked with: the chat as it is now and the messages sent,
        // edited or deleted after it.
        server.route("POST", "messenger/api/v1/chat/{chat_id}/updates") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val since = request.body?.asJsonObject?.get("last_modification_time")?.asString
                ?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }
                ?: return@route LearningServer.error(400, "no last_modification_time")
            val updates = synchronized(chat) {
                JsonObject().apply {
                    add("chat_info", chatJson(chat, request.user.uid))
                    add("messages", JsonArray().apply { chat.messages.filter { it.modifiedAt.isAfter(since) }.forEach { add(messageJson(it)) } })
                }
            }
            LearningServer.ok(JsonObject().apply { add("updates", updates) })
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/send") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val text = request.body?.asJsonObject?.get("text")?.asString?.takeIf { it.isNotBlank() }
                ?: return@route LearningServer.error(400, "no text")
            synchronized(chat) {
                val message = StoredMessage(ids.incrementAndGet(), request.user.uid, text, now())
                chat.messages += message
                chat.lastRead[request.user.uid] = message.id
                chat.modifiedAt = message.createdAt
            }
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/{message_id}/edit") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val text = request.body?.asJsonObject?.get("text")?.asString?.takeIf { it.isNotBlank() }
                ?: return@route LearningServer.error(400, "no text")
            synchronized(chat) {
                val message = authored(chat, request, request.pathParams["message_id"]) ?: return@route LearningServer.error(403, "not your message")
                val time = now()
                message.text = text
                message.updatedAt = time
                message.modifiedAt = time
                chat.modifiedAt = time
            }
            told(chat, request.user.uid)
            LearningServer.ok()
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/remove") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val messageIds = request.body?.asJsonObject?.getAsJsonArray("message_ids")?.map { it.asString }.orEmpty()
            synchronized(chat) {
                val messages = messageIds.map { authored(chat, request, it) ?: return@route LearningServer.error(403, "not your message") }
                val time = now()
                messages.forEach { it.deletedAt = time; it.modifiedAt = time }
                chat.modifiedAt = time
            }
            synchronized(chat) { chat.memberUids.toList() }.forEach { uid ->
                onUserEvent?.invoke(uid, event("messagesRemoved", chat).apply { add("messageIds", JsonArray().apply { messageIds.forEach { add(it) } }) })
            }
            LearningServer.ok()
        }

        server.route("POST", "messenger/api/v1/chat/{chat_id}/messages/change-last-read") { request ->
            val chat = member(request) ?: return@route LearningServer.error(404, "no such chat")
            val id = request.body?.asJsonObject?.get("message_id")?.asString?.toLongOrNull()
            synchronized(chat) {
                if (id == null || chat.messages.none { it.id == id }) return@route LearningServer.error(400, "no such message")
                chat.lastRead[request.user.uid] = maxOf(chat.lastRead[request.user.uid] ?: 0, id)
            }
            notify(request.user.uid, "unreadChatCounterUpdated", chat)
            LearningServer.ok()
        }
    }

    /** The chat named in the path, if the asking user is one of its members. */
    private fun member(request: LearningServer.Request): StoredChat? =
        request.pathParams["chat_id"]?.toLongOrNull()?.let { chats[it] }
            ?.takeIf { chat -> synchronized(chat) { request.user.uid in chat.memberUids } }

    /** The chat named in the path, if the asking user owns it. */
    private fun owned(request: LearningServer.Request): StoredChat? =
        member(request)?.takeIf { it.ownerUid == request.user.uid }

    private fun authored(chat: StoredChat, request: LearningServer.Request, id: String?): StoredMessage? =
        chat.messages.firstOrNull { it.id.toString() == id && it.deletedAt == null && it.authorUid == request.user.uid && it.type == "USER_MESSAGE" }

    /** A member change written into the history, from the member who made it. */
    private fun notice(chat: StoredChat, author: String, type: String, memberIds: List<String>? = null, memberId: String? = null, previousOwnerId: String? = null) {
        val message = StoredMessage(ids.incrementAndGet(), author, "", now(), type, memberIds, memberId, previousOwnerId)
        chat.messages += message
        chat.modifiedAt = message.createdAt
    }

    /** Tells the chat's other members that it has something new. */
    private fun told(chat: StoredChat, author: String) {
        (synchronized(chat) { chat.memberUids.toList() } - author).forEach { notify(it, "messageAdded", chat) }
    }

    private fun notify(uid: String, type: String, chat: StoredChat) {
        onUserEvent?.invoke(uid, event(type, chat))
    }

    private fun event(type: String, chat: StoredChat) = JsonObject().apply {
        addProperty("type", type)
        addProperty("chatId", chat.id.toString())
    }

    /** Times only move forward, so "changed since" never misses a change made in the same instant. */
    private fun now(): Instant = Instant.ofEpochMilli(clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) })

    private val clock = AtomicLong()

    private fun memberJson(uid: String) = JsonObject().apply {
        val account = server.account(uid)
        addProperty("id", uid)
        addProperty("login", account?.login ?: uid)
        addProperty("first_name", account?.login)
        addProperty("status", if (account != null) "1" else "2")
        addProperty("deleted_from_chat", false)
    }

    private fun chatJson(chat: StoredChat, uid: String) = JsonObject().apply {
        val lastRead = chat.lastRead[uid] ?: 0
        addProperty("id", chat.id.toString())
        addProperty("name", chat.title)
        addProperty("description", chat.description)
        addProperty("owner_id", chat.ownerUid)
        addProperty("created_at", chat.createdAt.toString())
        addProperty("modified_at", chat.modifiedAt.toString())
        addProperty("unread_count", chat.messages.count { it.id > lastRead && it.authorUid != uid && it.deletedAt == null })
        addProperty("members_count", chat.memberUids.size)
        chat.messages.lastOrNull()?.let { add("last_message", messageJson(it)) }
    }

    private fun messageJson(message: StoredMessage) = JsonObject().apply {
        addProperty("id", message.id.toString())
        addProperty("text", message.text)
        addProperty("type", message.type)
        addProperty("created_at", message.createdAt.toString())
        addProperty("author_id", message.authorUid)
        message.updatedAt?.let { addProperty("updated_at", it.toString()) }
        message.deletedAt?.let { addProperty("deleted_at", it.toString()) }
        message.memberIds?.let { ids -> add("member_ids", JsonArray().apply { ids.forEach { add(it) } }) }
        message.memberId?.let {
            if (message.type == "CHAT_OWNER_CHANGED") addProperty("current_owner_id", it) else addProperty("member_id", it)
        }
        message.previousOwnerId?.let { addProperty("previous_owner_id", it) }
    }

    private companion object {
        const val DEFAULT_PAGE_SIZE = 30
    }
}
