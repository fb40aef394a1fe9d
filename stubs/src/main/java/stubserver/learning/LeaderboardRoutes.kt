// Part of the learning-server stand-in: the signed-in user's leaderboard, which the profile's
// leaderboard preview reads. The app's code names no leaderboard endpoint, so the route
// (`achievements/leaderboards`) is the stand-in's own: the server's users ranked by the points
// it holds for them (put in by [LeaderboardRoutes.setPoints]), with the asking user's place.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** One leaderboard of every account that has points; a user without points is in none. */
class LeaderboardRoutes {

    private val points = ConcurrentHashMap<String, Int>()

    /** The points the account signing in as [login] has earned, as the server counts them. */
    fun setPoints(login: String, points: Int) {
        this.points[login] = points
    }

    fun install(server: LearningServer) {
        // More points rank higher; equal points by login, so each user has a place of their own.
        server.route("GET", "achievements/leaderboards") { request ->
            val ranked = server.accounts().filter { points.containsKey(it.login) }
                .sortedWith(compareByDescending<LearningServer.Account> { points.getValue(it.login) }.thenBy { it.login })
            val place = ranked.indexOfFirst { it.uid == request.user.uid } + 1
            LearningServer.ok(JsonObject().apply {
                add("leaderboards", JsonArray().apply {
                    if (place > 0) add(JsonObject().apply {
                        addProperty("id", 1)
                        addProperty("name", "All users")
                        addProperty("user_rank", place)
                        add("ranks", JsonArray().apply {
                            ranked.forEachIndexed { index, account ->
                                add(JsonObject().apply {
                                    addProperty("rank", index + 1)
                                    addProperty("points", points.getValue(account.login))
                                    addProperty("name", account.login)
                                })
                            }
                        })
                    })
                })
            })
        }
    }
}
