// Part of the learning-server stand-in: the course review endpoints the course reviews gateway
// calls (a course's reviews, a learner's new review, editing and deleting it), with the reviews
// kept in memory per course.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Reviews are on for every course unless [setReviewsEnabled] turns them off. A learner reviews a
 * course once; only the review's author may edit or delete it.
 */
class ReviewsRoutes {

    class Review(val id: String, val uid: String, @Volatile var rating: Int, @Volatile var text: String, val date: String)

    private val reviews = ConcurrentHashMap<Long, MutableList<Review>>()
    private val disabled = ConcurrentHashMap.newKeySet<Long>()
    private val ids = AtomicLong()

    fun reviews(contentId: Long): List<Review> = reviews[contentId].orEmpty().toList()

    fun setReviewsEnabled(contentId: Long, enabled: Boolean) {
        if (enabled) disabled -= contentId else disabled += contentId
    }

    fun install(server: LearningServer) {
        server.route("GET", "content/{contentId}/reviews") { request ->
            val contentId = request.pathParams["contentId"]?.toLongOrNull() ?: return@route LearningServer.error(400, "bad content id")
            val list = reviews(contentId)
            val enabled = contentId !in disabled
            LearningServer.ok(JsonObject().apply {
                addProperty("can_add_review", enabled && list.none { it.uid == request.user.uid })
                addProperty("is_course_reviews_enabled", enabled)
                add("reviews", JsonArray().apply {
                    list.forEach { review ->
                        add(JsonObject().apply {
                            addProperty("id", review.id)
                            addProperty("user_uid", review.uid)
                            addProperty("user_name", server.account(review.uid)?.login)
                            addProperty("rating", review.rating)
                            addProperty("text", review.text)
                            addProperty("date", review.date)
                        })
                    }
                })
            })
        }

        server.route("POST", "content/{contentId}/reviews") { request ->
            val contentId = request.pathParams["contentId"]?.toLongOrNull() ?: return@route LearningServer.error(400, "bad content id")
            val (rating, text) = readReview(request) ?: return@route LearningServer.error(400, "rating must be 1 to 5")
            if (contentId in disabled) return@route LearningServer.error(403, "reviews are off")
            val list = reviews.getOrPut(contentId) { CopyOnWriteArrayList() }
            synchronized(list) {
                if (list.any { it.uid == request.user.uid }) return@route LearningServer.error(409, "already reviewed")
                list += Review("r-${ids.incrementAndGet()}", request.user.uid, rating, text, java.time.Instant.now().toString())
            }
            LearningServer.ok(JsonObject().apply { addProperty("average_rating", list.map { it.rating }.average().toFloat()) })
        }

        server.route("POST", "content/{contentId}/reviews/{reviewId}") { request ->
            val review = ownReview(request) ?: return@route LearningServer.error(404, "no such review")
            val (rating, text) = readReview(request) ?: return@route LearningServer.error(400, "rating must be 1 to 5")
            review.rating = rating
            review.text = text
            LearningServer.ok()
        }

        server.route("DELETE", "content/{contentId}/reviews/{reviewId}") { request ->
            val review = ownReview(request) ?: return@route LearningServer.error(404, "no such review")
            reviews[request.pathParams["contentId"]!!.toLong()]?.remove(review)
            LearningServer.ok()
        }
    }

    private fun ownReview(request: LearningServer.Request): Review? {
        val contentId = request.pathParams["contentId"]?.toLongOrNull() ?: return null
        return reviews[contentId]?.firstOrNull { it.id == request.pathParams["reviewId"] && it.uid == request.user.uid }
    }

    private fun readReview(request: LearningServer.Request): Pair<Int, String>? {
        val body = request.body?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val rating = body.get("rating")?.asInt?.takeIf { it in 1..5 } ?: return null
        return rating to (body.get("text")?.takeIf { !it.isJsonNull }?.asString.orEmpty())
    }
}
