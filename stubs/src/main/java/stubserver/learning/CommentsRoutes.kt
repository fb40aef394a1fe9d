// Part of the learning-server stand-in: the comment endpoints the comments gateway calls (a
// content item's comments with their reaction counts and the asking user's own reaction, giving
// and taking back a reaction), with comments and reactions kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Comments are put in by [addComment]. A user keeps at most one reaction per comment: a new one
 * replaces the old.
 */
class CommentsRoutes {

    class Comment(val id: String, val authorUid: String, val text: String, val date: String) {
        /** Each user's reaction, by uid. */
        val reactions: MutableMap<String, String> = ConcurrentHashMap()
    }

    private val comments = ConcurrentHashMap<String, MutableList<Comment>>()
    private val ids = AtomicLong()

    fun addComment(contentId: String, authorUid: String, text: String, date: String = "2026-12-14T09:00:00Z"): Comment =
        Comment("c-${ids.incrementAndGet()}", authorUid, text, date)
            .also { comments.getOrPut(contentId) { CopyOnWriteArrayList() } += it }

    fun comments(contentId: String): List<Comment> = comments[contentId].orEmpty().toList()

    fun install(server: LearningServer) {
        server.route("GET", "content/{contentId}/comments") { request ->
            val uid = request.user.uid
            val list = JsonArray()
            comments(request.pathParams.getValue("contentId")).forEach { comment ->
                list.add(JsonObject().apply {
                    addProperty("id", comment.id)
                    addProperty("author_name", server.account(comment.authorUid)?.login)
                    addProperty("text", comment.text)
                    addProperty("date", comment.date)
                    add("reactions", JsonObject().apply {
                        comment.reactions.values.groupingBy { it }.eachCount().forEach { (emoji, count) -> addProperty(emoji, count) }
                    })
                    addProperty("own_reaction", comment.reactions[uid])
                })
            }
            LearningServer.ok(JsonObject().apply { add("comments", list) })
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

    private fun comment(request: LearningServer.Request): Comment? =
        comments(request.pathParams.getValue("contentId")).firstOrNull { it.id == request.pathParams["commentId"] }

    private companion object {
        val EMOJI = setOf("heart", "laugh", "claps", "cry", "angry")
    }
}
