// Part of the learning-server stand-in: the comment endpoints the comments gateway calls (a
// content item's comments with their reaction counts and the asking user's own reaction, a
// comment's replies, writing a comment or a reply, editing and deleting one's own, giving and
// taking back a reaction), with comments and reactions kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Comments are put in by [addComment] or written by users. A reply belongs to a top-level comment
 * (a reply to a reply joins the same thread, naming whom it answers); only a comment's author edits
 * or deletes it, and deleting a comment deletes its replies. A user keeps at most one reaction per
 * comment: a new one replaces the old.
 */
class CommentsRoutes {

    class Comment(
        val id: String,
        val authorUid: String,
        @Volatile var text: String,
        val date: String,
        val parentId: String? = null,
        val replyToUid: String? = null,
    ) {
        /** Each user's reaction, by uid. */
        val reactions: MutableMap<String, String> = ConcurrentHashMap()
    }

    private val comments = ConcurrentHashMap<String, MutableList<Comment>>()
    private val ids = AtomicLong()

    fun addComment(
        contentId: String,
        authorUid: String,
        text: String,
        date: String = "2026-12-14T09:00:00Z",
        parentId: String? = null,
        replyToUid: String? = null,
    ): Comment = Comment("c-${ids.incrementAndGet()}", authorUid, text, date, parentId, replyToUid)
        .also { comments.getOrPut(contentId) { CopyOnWriteArrayList() } += it }

    fun comments(contentId: String): List<Comment> = comments[contentId].orEmpty().toList()

    fun install(server: LearningServer) {
        server.route("GET", "content/{contentId}/comments") { request ->
            val all = comments(request.pathParams.getValue("contentId"))
            commentList(server, request, all.filter { it.parentId == null }, all)
        }

        server.route("GET", "content/{contentId}/comments/{commentId}/replies") { request ->
            val parent = comment(request) ?: return@route LearningServer.error(404, "no such comment")
            val all = comments(request.pathParams.getValue("contentId"))
            commentList(server, request, all.filter { it.parentId == parent.id }, all)
        }

        server.route("POST", "content/{contentId}/comments") { request ->
            val body = request.body?.takeIf { it.isJsonObject }?.asJsonObject
            val text = body?.get("text")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                ?: return@route LearningServer.error(400, "empty comment")
            val contentId = request.pathParams.getValue("contentId")
            val parentId = body.get("parent_id")?.takeIf { !it.isJsonNull }?.asString
            val parent = parentId?.let { id -> comments(contentId).firstOrNull { it.id == id } ?: return@route LearningServer.error(404, "no such comment") }
            val comment = addComment(
                contentId, request.user.uid, text, java.time.Instant.now().toString(),
                parentId = parent?.let { it.parentId ?: it.id },
                replyToUid = parent?.takeIf { it.parentId != null }?.authorUid,
            )
            LearningServer.ok(JsonObject().apply { addProperty("id", comment.id) })
        }

        server.route("POST", "content/{contentId}/comments/{commentId}") { request ->
            val comment = ownComment(request) ?: return@route LearningServer.error(404, "no such comment of yours")
            comment.text = request.body?.takeIf { it.isJsonObject }?.asJsonObject?.get("text")?.takeIf { !it.isJsonNull }?.asString
                ?.takeIf { it.isNotBlank() } ?: return@route LearningServer.error(400, "empty comment")
            LearningServer.ok()
        }

        server.route("DELETE", "content/{contentId}/comments/{commentId}") { request ->
            val comment = ownComment(request) ?: return@route LearningServer.error(404, "no such comment of yours")
            comments[request.pathParams.getValue("contentId")]?.removeAll { it === comment || it.parentId == comment.id }
            LearningServer.ok()
        }

        server.route("POST", "content/{contentId}/comments/{commentId}/reaction") { request ->
            val comment = comment(request) ?: return@route LearningServer.error(404, "no such comment")
            val emoji = request.body?.takeIf { it.isJsonObject }?.asJsonObject?.get("emoji")?.takeIf { !it.isJsonNull }?.asString
                ?.takeIf { it in EMOJI } ?: return@route LearningServer.error(400, "unknown emoji")
            comment.reactions[request.user.uid] = emoji
            LearningServer.ok()
        }

        server.route("DELETE", "content/{contentId}/comments/{commentId}/reaction") { request ->
            val comment = comment(request) ?: return@route LearningServer.error(404, "no such comment")
            comment.reactions -= request.user.uid
            LearningServer.ok()
        }
    }

    /** [list] as the asking user sees it; [all] the item's comments, for the reply counts. */
    private fun commentList(server: LearningServer, request: LearningServer.Request, list: List<Comment>, all: List<Comment>): LearningServer.Response {
        val uid = request.user.uid
        val array = JsonArray()
        list.forEach { comment ->
            array.add(JsonObject().apply {
                addProperty("id", comment.id)
                addProperty("author_id", comment.authorUid)
                addProperty("author_name", server.account(comment.authorUid)?.login)
                addProperty("is_author", comment.authorUid == uid)
                addProperty("text", comment.text)
                addProperty("date", comment.date)
                addProperty("replies_count", all.count { it.parentId == comment.id })
                addProperty("reply_to_name", comment.replyToUid?.let { server.account(it)?.login })
                add("reactions", JsonObject().apply {
                    comment.reactions.values.groupingBy { it }.eachCount().forEach { (emoji, count) -> addProperty(emoji, count) }
                })
                addProperty("own_reaction", comment.reactions[uid])
            })
        }
        return LearningServer.ok(JsonObject().apply { add("comments", array) })
    }

    private fun ownComment(request: LearningServer.Request): Comment? = comment(request)?.takeIf { it.authorUid == request.user.uid }

    private fun comment(request: LearningServer.Request): Comment? =
        comments(request.pathParams.getValue("contentId")).firstOrNull { it.id == request.pathParams["commentId"] }

    private companion object {
        val EMOJI = setOf("heart", "laugh", "claps", "cry", "angry")
    }
}
