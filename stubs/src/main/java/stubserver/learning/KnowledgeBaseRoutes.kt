// Part of the learning-server stand-in: the knowledge base endpoints the knowledge base gateway
// calls (spaces, folder content, item details, opening a material, recent materials, bookmarks,
// search), with the spaces' tree and each user's bookmarks and views in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/**
 * Spaces, folders and materials are put in by [addSpace], [addFolder] and [addMaterial]; the
 * users' bookmarks and views change only through the endpoints.
 */
class KnowledgeBaseRoutes {

    class Space(val id: String, val title: String, val description: String, val rootFolderId: String)

    class Folder(val id: String, val parentId: String?, val name: String, val description: String, val updatedAt: String)

    /** [type] is "document", "article" or "link"; [url] is where it opens. */
    class Material(
        val id: String,
        val folderId: String,
        val name: String,
        val type: String,
        val size: Long,
        val url: String,
        val documentType: String?,
        val updatedAt: String,
    )

    private val spaces = ConcurrentHashMap<String, Space>()
    private val folders = ConcurrentHashMap<String, Folder>()
    private val materials = ConcurrentHashMap<String, Material>()
    /** Per user: bookmarked ids in the order they were added. */
    private val bookmarks = ConcurrentHashMap<String, MutableList<String>>()
    /** Per user: material id to the time of its last view. */
    private val views = ConcurrentHashMap<String, MutableMap<String, Instant>>()

    /** Adds a space with its root folder, which carries the space's title. */
    fun addSpace(id: String, title: String, description: String = "", rootFolderId: String = "$id-root"): Space {
        folders[rootFolderId] = Folder(rootFolderId, null, title, description, NOW)
        return Space(id, title, description, rootFolderId).also { spaces[id] = it }
    }

    fun addFolder(id: String, parentId: String, name: String, description: String = "", updatedAt: String = NOW): Folder {
        require(folders.containsKey(parentId)) { "no folder $parentId" }
        return Folder(id, parentId, name, description, updatedAt).also { folders[id] = it }
    }

    fun addMaterial(
        id: String,
        folderId: String,
        name: String,
        type: String = "document",
        size: Long = 0,
        url: String = "",
        documentType: String? = if (type == "document") "application/pdf" else null,
        updatedAt: String = NOW,
    ): Material {
        require(folders.containsKey(folderId)) { "no folder $folderId" }
        return Material(id, folderId, name, type, size, url, documentType, updatedAt).also { materials[id] = it }
    }

    /** Deletes a folder with everything inside it. */
    fun removeFolder(id: String) {
        folders.values.filter { it.parentId == id }.forEach { removeFolder(it.id) }
        materials.values.removeIf { it.folderId == id }
        folders.remove(id)
    }

    fun install(server: LearningServer) {
        server.route("GET", "knowledge_base/workspaces") {
            LearningServer.ok(JsonObject().apply {
                add("workspaces", JsonArray().apply { spaces.values.sortedBy { it.title }.forEach { add(spaceJson(it)) } })
            })
        }

        server.route("GET", "knowledge_base/folder/{id}/content") { request ->
            val id = request.pathParams.getValue("id")
            if (!folders.containsKey(id)) return@route LearningServer.error(404, "no such folder")
            LearningServer.ok(JsonObject().apply {
                add("folders", JsonArray().apply {
                    folders.values.filter { it.parentId == id }.sortedBy { it.name }.forEach { folder ->
                        add(JsonObject().apply {
                            addProperty("id", folder.id)
                            addProperty("name", folder.name)
                            addProperty("updated_at", folder.updatedAt)
                            addProperty("description", folder.description)
                        })
                    }
                })
                add("materials", JsonArray().apply {
                    materials.values.filter { it.folderId == id }.sortedBy { it.name }.forEach { material ->
                        add(JsonObject().apply {
                            addProperty("id", material.id)
                            addProperty("name", material.name)
                            addProperty("size", material.size)
                            add("content_data", contentData(material))
                            addProperty("updated_at", material.updatedAt)
                        })
                    }
                })
            })
        }

        server.route("GET", "knowledge_base/content/{id}/info") { request ->
            val id = request.pathParams.getValue("id")
            val folder = folders[id]
            val material = materials[id]
            when {
                folder != null -> LearningServer.ok(JsonObject().apply {
                    addProperty("content_type", "folder")
                    addProperty("name", folder.name)
                    addProperty("share_link", shareLink(server, id))
                    addProperty("description", folder.description)
                    add("path", path(folder.parentId))
                })
                material != null -> LearningServer.ok(JsonObject().apply {
                    addProperty("content_type", material.type)
                    addProperty("name", material.name)
                    addProperty("share_link", shareLink(server, id))
                    addProperty("description", "")
                    add("path", path(material.folderId))
                    addProperty("size", material.size)
                    add("content_data", contentData(material))
                })
                else -> LearningServer.error(404, "no such content")
            }
        }

        // Opening a material is what makes it recent.
        server.route("GET", "knowledge_base/content/{id}/view") { request ->
            val material = materials[request.pathParams.getValue("id")]
                ?: return@route LearningServer.error(404, "no such material")
            views.getOrPut(request.user.uid) { ConcurrentHashMap() }[material.id] = Instant.now()
            LearningServer.ok(JsonObject().apply {
                addProperty("content_type", material.type)
                when (material.type) {
                    "document" -> addProperty("document_download_url", material.url)
                    "article" -> addProperty("article_view_url", material.url)
                    "link" -> addProperty("link", material.url)
                }
            })
        }

        server.route("GET", "knowledge_base/recent") { request ->
            val viewed = views[request.user.uid].orEmpty().entries.sortedByDescending { it.value }
            LearningServer.ok(JsonObject().apply {
                add("contents", JsonArray().apply {
                    viewed.forEach { (id, time) ->
                        val material = materials[id] ?: return@forEach
                        add(JsonObject().apply {
                            addProperty("id", material.id)
                            addProperty("name", material.name)
                            addProperty("last_access_time", time.toString())
                            addProperty("file_size", material.size)
                            add("content_data", contentData(material))
                        })
                    }
                })
            })
        }

        server.route("GET", "knowledge_base/bookmarks") { request ->
            val marked = bookmarks[request.user.uid].orEmpty().toList()
            LearningServer.ok(JsonObject().apply {
                add("folders", JsonArray().apply {
                    marked.forEachIndexed { index, id ->
                        val folder = folders[id] ?: return@forEachIndexed
                        add(JsonObject().apply {
                            addProperty("id", folder.id)
                            addProperty("updated_at", folder.updatedAt)
                            addProperty("parent_id", folder.parentId.orEmpty())
                            addProperty("name", folder.name)
                            addProperty("description", folder.description)
                            addProperty("index", index)
                        })
                    }
                })
                add("materials", JsonArray().apply {
                    marked.forEachIndexed { index, id ->
                        val material = materials[id] ?: return@forEachIndexed
                        add(JsonObject().apply {
                            addProperty("id", material.id)
                            addProperty("size", material.size)
                            add("content_data", contentData(material))
                            addProperty("updated_at", material.updatedAt)
                            addProperty("name", material.name)
                            addProperty("index", index)
                        })
                    }
                })
            })
        }

        server.route("POST", "knowledge_base/bookmarks/{id}") { request ->
            val id = request.pathParams.getValue("id")
            if (!folders.containsKey(id) && !materials.containsKey(id)) return@route LearningServer.error(404, "no such content")
            val marked = bookmarks.getOrPut(request.user.uid) { java.util.Collections.synchronizedList(mutableListOf()) }
            synchronized(marked) { if (id !in marked) marked += id }
            LearningServer.ok()
        }

        server.route("DELETE", "knowledge_base/bookmarks/{id}") { request ->
            val removed = bookmarks[request.user.uid]?.remove(request.pathParams.getValue("id")) == true
            if (removed) LearningServer.ok() else LearningServer.error(404, "not bookmarked")
        }

        server.route("GET", "knowledge_base/search") { request ->
            val query = request.query["query"].orEmpty().trim()
            if (query.isEmpty()) return@route LearningServer.error(400, "no query")
            fun matches(name: String) = name.contains(query, ignoreCase = true)
            LearningServer.ok(JsonObject().apply {
                add("contents", JsonArray().apply {
                    materials.values.filter { matches(it.name) }.sortedBy { it.name }.forEach { material ->
                        add(JsonObject().apply {
                            addProperty("id", material.id)
                            addProperty("name", material.name)
                            addProperty("size", material.size)
                            add("content_data", contentData(material))
                            add("path", path(material.folderId))
                        })
                    }
                })
                // Root folders are found as their spaces.
                add("folders", JsonArray().apply {
                    folders.values.filter { it.parentId != null && matches(it.name) }.sortedBy { it.name }.forEach { folder ->
                        add(JsonObject().apply {
                            addProperty("id", folder.id)
                            addProperty("name", folder.name)
                            add("path", path(folder.parentId))
                        })
                    }
                })
                add("workspaces", JsonArray().apply {
                    spaces.values.filter { matches(it.title) }.sortedBy { it.title }.forEach { add(spaceJson(it)) }
                })
            })
        }
    }

    private fun spaceJson(space: Space) = JsonObject().apply {
        addProperty("id", space.id)
        addProperty("title", space.title)
        addProperty("description", space.description)
        addProperty("materials_count", materialsUnder(space.rootFolderId))
        addProperty("root_folder_id", space.rootFolderId)
    }

    private fun materialsUnder(folderId: String): Int =
        materials.values.count { it.folderId == folderId } +
            folders.values.filter { it.parentId == folderId }.sumOf { materialsUnder(it.id) }

    /** The folders from the space's root down to [folderId], that folder included. */
    private fun path(folderId: String?): JsonArray {
        val chain = generateSequence(folderId?.let { folders[it] }) { folder -> folder.parentId?.let { folders[it] } }
            .toList().asReversed()
        return JsonArray().apply {
            chain.forEach { folder ->
                add(JsonObject().apply {
                    addProperty("id", folder.id)
                    addProperty("name", folder.name)
                })
            }
        }
    }

    private fun contentData(material: Material) = JsonObject().apply {
        addProperty("content_type", material.type)
        if (material.type == "link") addProperty("link", material.url)
        material.documentType?.let { addProperty("document_type", it) }
    }

    private fun shareLink(server: LearningServer, id: String) = "${server.baseUrl}/knowledge_base/$id"

    private companion object {
        const val NOW = "2026-01-01T00:00:00Z"
    }
}
