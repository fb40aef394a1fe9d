// Part of the learning-server stand-in: the news endpoints the news gateway calls (how many news
// the asking user hasn't read), with the news and each user's read marks in memory.
package stubserver.learning

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** News are put in by [addNews]; [markRead] records a user reading one. */
class NewsRoutes {

    class News(val id: String, val title: String)

    private val news = ConcurrentHashMap<String, News>()
    /** Per user: the ids of the news they have read. */
    private val read = ConcurrentHashMap<String, MutableSet<String>>()

    fun addNews(id: String, title: String): News = News(id, title).also { news[id] = it }

    fun markRead(uid: String, newsId: String) {
        require(news.containsKey(newsId)) { "no news $newsId" }
        read.getOrPut(uid) { ConcurrentHashMap.newKeySet() } += newsId
    }

    fun install(server: LearningServer) {
        server.route("GET", "news/unread_count") { request ->
            val seen = read[request.user.uid].orEmpty()
            LearningServer.ok(JsonObject().apply { addProperty("count", news.keys.count { it !in seen }) })
        }
    }
}
