// Part of the learning-server stand-in: the learner's content list the content gateway syncs
// from, kept in memory per user, the content items' files the downloader fetches, the learning
// paths' chapters, the learning tracks' stages, and the catalog the search looks through and the
// catalog list shows, with its categories.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Each user sees only the items assigned to them, in the order they were assigned; assigning an
 * item of the same id again replaces it (its progress changed, say). An item's files are listed
 * and served only to the users it is assigned to.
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

    private class ContentFile(val id: Long, val name: String, val bytes: ByteArray)

    private val files = ConcurrentHashMap<Long, MutableList<ContentFile>>()
    private val fileIds = java.util.concurrent.atomic.AtomicLong()

    /** Uploads a file into the item, as its author publishes it; returns the file's id. */
    fun addFile(contentId: Long, name: String, bytes: ByteArray): Long {
        val file = ContentFile(fileIds.incrementAndGet(), name, bytes.copyOf())
        files.getOrPut(contentId) { java.util.concurrent.CopyOnWriteArrayList() } += file
        return file.id
    }

    private val catalog = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    /**
     * Publishes an item in the catalog, as the server lists it (`id`, `type`, `title`, a learning
     * track's `view_url`, the `category_id` of the category it is filed in, if any).
     */
    fun addToCatalog(item: JsonObject) {
        catalog += item.deepCopy()
    }

    private val categories = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    private val categoryIds = java.util.concurrent.atomic.AtomicLong()

    /** Adds a category to the catalog, as its author makes it; returns the number the server gives it. */
    fun addCatalogCategory(uid: String, name: String): Long {
        val id = categoryIds.incrementAndGet()
        categories += JsonObject().apply {
            addProperty("id", id)
            addProperty("uid", uid)
            addProperty("name", name)
        }
        return id
    }

    private val structures = ConcurrentHashMap<Long, JsonArray>()

    /**
     * Sets a learning path's chapters, as its author arranges them: each `{"title", "items"}`,
     * an item `{"id", "content_id", "title", "status", "is_available"}` naming one of the path's
     * courses by its content id and giving the status the path counts for it; or a training,
     * `{"id", "title", "description", "is_available", "training": {"id", "registration_id",
     * "type": {"translations"}, "session": {"status", "result", "start_date", "end_date",
     * "meeting_count"}}}`, with no session until the learner has chosen one.
     */
    fun setStructure(pathId: Long, chapters: JsonArray) {
        structures[pathId] = chapters.deepCopy()
    }

    private val tracks = ConcurrentHashMap<Long, JsonObject>()

    /**
     * Sets a learning track's stages and certificate, as its author arranges them and as far as
     * the learner has come: `{"stages": [{"id", "is_built_in"}], "awards_certificate_on_completion",
     * "completed_courses_percent"}`.
     */
    fun setLearningTrack(trackId: Long, track: JsonObject) {
        tracks[trackId] = track.deepCopy()
    }

    private fun JsonObject.categoryId(): Long? = get("category_id")?.takeUnless { it.isJsonNull }?.asLong

    private fun isAssigned(userUid: String, contentId: Long) = items[userUid]?.containsKey(contentId) == true

    fun install(server: LearningServer) {
        server.route("GET", "content") { request ->
            val own = items[request.user.uid]
            val list = own?.let { synchronized(it) { it.values.toList() } }.orEmpty()
            LearningServer.ok(JsonObject().apply {
                add("items", JsonArray().apply { list.forEach { add(it.deepCopy()) } })
            })
        }

        // The catalog's items whose titles contain the query.
        server.route("GET", "catalog/search") { request ->
            val query = request.query["query"].orEmpty().trim()
            val found = catalog.filter { query.isNotEmpty() && it.get("title")?.asString.orEmpty().contains(query, ignoreCase = true) }
            LearningServer.ok(JsonObject().apply { add("items", JsonArray().apply { found.forEach { add(it.deepCopy()) } }) })
        }

        // Each category with the number of items filed in it.
        server.route("GET", "catalog/categories") {
            LearningServer.ok(JsonObject().apply {
                add("categories", JsonArray().apply {
                    categories.forEach { category ->
                        add(category.deepCopy().apply { addProperty("items_count", catalog.count { it.categoryId() == category.get("id").asLong }) })
                    }
                })
            })
        }

        // The items filed in a category, or those in none when no category is named.
        server.route("GET", "catalog/items") { request ->
            val categoryId = request.query["category_id"]?.toLong()
            LearningServer.ok(JsonObject().apply {
                add("items", JsonArray().apply { catalog.filter { it.categoryId() == categoryId }.forEach { add(it.deepCopy()) } })
            })
        }

        server.route("GET", "content/{contentId}/files") { request ->
            val contentId = request.pathParams.getValue("contentId").toLong()
            if (!isAssigned(request.user.uid, contentId)) return@route LearningServer.error(404, "no such item")
            LearningServer.ok(JsonObject().apply {
                add("files", JsonArray().apply {
                    files[contentId].orEmpty().forEach { file ->
                        add(JsonObject().apply {
                            addProperty("id", file.id)
                            addProperty("name", file.name)
                            addProperty("size", file.bytes.size)
                            addProperty("url", "content/$contentId/files/${file.id}")
                        })
                    }
                })
            })
        }

        server.route("GET", "content/{contentId}/structure") { request ->
            val pathId = request.pathParams.getValue("contentId").toLong()
            if (!isAssigned(request.user.uid, pathId)) return@route LearningServer.error(404, "no such item")
            LearningServer.ok(JsonObject().apply { add("chapters", structures[pathId]?.deepCopy() ?: JsonArray()) })
        }

        server.route("GET", "learning_tracks/{trackId}") { request ->
            val trackId = request.pathParams.getValue("trackId").toLong()
            if (!isAssigned(request.user.uid, trackId)) return@route LearningServer.error(404, "no such item")
            LearningServer.ok(tracks[trackId]?.deepCopy() ?: JsonObject().apply { add("stages", JsonArray()) })
        }

        server.route("GET", "content/{contentId}/files/{fileId}") { request ->
            val contentId = request.pathParams.getValue("contentId").toLong()
            val file = files[contentId]?.firstOrNull { it.id.toString() == request.pathParams["fileId"] }
            if (file == null || !isAssigned(request.user.uid, contentId)) return@route LearningServer.error(404, "no such file")
            LearningServer.Response(200, null, file.bytes)
        }
    }
}
