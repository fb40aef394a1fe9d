// Part of the learning-server stand-in: the news endpoints the news gateway calls (how many news
// the asking user hasn't read, the news list paged newest first with the user's read marks, marking
// one read, the banners), with the news, banners and each user's read marks in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** News are put in by [addNews]; [markRead] records a user reading one. */
class NewsRoutes {

    class News(val id: String, val title: String, val date: String)

    class Banner(val id: String, val title: String, val buttonText: String?, val imageUrl: String?, val link: String?)

    /** The banners, in the order shown. */
    val banners: MutableList<Banner> = java.util.concurrent.CopyOnWriteArrayList()

    private val news = ConcurrentHashMap<String, News>()
    /** Per user: the ids of the news they have read. */
    private val read = ConcurrentHashMap<String, MutableSet<String>>()

    fun addNews(id: String, title: String, date: String = "2026-12-14T09:00:00Z"): News =
        News(id, title, date).also { news[id] = it }

    fun markRead(uid: String, newsId: String) {
        require(news.containsKey(newsId)) { "no news $newsId" }
        read.getOrPut(uid) { ConcurrentHashMap.newKeySet() } += newsId
    }

    fun install(server: LearningServer) {
        server.route("GET", "news/unread_count") { request ->
            val seen = read[request.user.uid].orEmpty()
            LearningServer.ok(JsonObject().apply { addProperty("count", news.keys.count { it !in seen }) })
        }

        server.route("GET", "news") { request ->
            val offset = request.query["offset"]?.toIntOrNull() ?: 0
            val limit = request.query["limit"]?.toIntOrNull() ?: 20
            if (offset < 0 || limit <= 0) return@route LearningServer.error(400, "bad page")
            val seen = read[request.user.uid].orEmpty()
            val page = news.values.sortedWith(compareByDescending<News> { it.date }.thenBy { it.id }).drop(offset).take(limit)
            LearningServer.ok(JsonObject().apply {
                add("news", JsonArray().apply {
                    page.forEach { item ->
                        add(JsonObject().apply {
                            addProperty("id", item.id)
                            addProperty("title", item.title)
                            addProperty("date", item.date)
                            addProperty("is_read", item.id in seen)
                        })
                    }
                })
            })
        }

        server.route("POST", "news/{id}/read") { request ->
            val id = request.pathParams.getValue("id")
            if (!news.containsKey(id)) return@route LearningServer.error(404, "no news $id")
            read.getOrPut(request.user.uid) { ConcurrentHashMap.newKeySet() } += id
            LearningServer.ok()
        }

        server.route("GET", "news/banners") {
            LearningServer.ok(JsonObject().apply {
                add("banners", JsonArray().apply {
                    banners.forEach { banner ->
                        add(JsonObject().apply {
                            addProperty("id", banner.id)
                            addProperty("title", banner.title)
                            addProperty("button_text", banner.buttonText)
                            addProperty("image_url", banner.imageUrl)
                            addProperty("link", banner.link)
                        })
                    }
                })
            })
        }
    }
}
