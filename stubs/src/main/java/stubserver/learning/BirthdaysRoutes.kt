// Part of the learning-server stand-in: the birthday endpoints the birthdays gateway calls (the
// colleagues' birthdays with what the asking user has viewed, marking them viewed), with the
// birthdays and each user's viewed marks in memory; each birthday's greeting card page.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** Birthdays are put in by [addBirthday]; the viewed marks change only through the endpoint. */
class BirthdaysRoutes {

    /** [date] is `yyyy-MM-dd`, the day the birthday falls on this time. */
    class Birthday(val userUid: String, val name: String, val avatarUrl: String?, val departmentName: String?, val date: String)

    private val birthdays = ConcurrentHashMap<String, Birthday>()
    /** Per viewing user: the uids of the birthdays they have viewed. */
    private val viewed = ConcurrentHashMap<String, MutableSet<String>>()

    fun addBirthday(userUid: String, name: String, date: String, avatarUrl: String? = null, departmentName: String? = null): Birthday =
        Birthday(userUid, name, avatarUrl, departmentName, date).also { birthdays[userUid] = it }

    fun viewedBy(uid: String): Set<String> = viewed[uid].orEmpty().toSet()

    fun install(server: LearningServer) {
        server.route("GET", "birthdays") { request ->
            val seen = viewedBy(request.user.uid)
            LearningServer.ok(JsonObject().apply {
                add("birthdays", JsonArray().apply {
                    birthdays.values.sortedWith(compareBy({ it.date }, { it.name })).forEach { birthday ->
                        add(JsonObject().apply {
                            addProperty("user_uid", birthday.userUid)
                            addProperty("name", birthday.name)
                            addProperty("avatar_url", birthday.avatarUrl)
                            addProperty("department_name", birthday.departmentName)
                            addProperty("date", birthday.date)
                            addProperty("is_viewed", birthday.userUid in seen)
                        })
                    }
                })
            })
        }

        // The greeting card the account renders for a colleague's birthday, opened in a web view.
        server.publicRoute("GET", "birthdays/{uid}/greeting_card") { request ->
            val birthday = birthdays[request.pathParams["uid"]] ?: return@publicRoute LearningServer.error(404, "no such birthday")
            LearningServer.Response(200, null, "<html><body><h1>Happy birthday, ${birthday.name}!</h1></body></html>".toByteArray())
        }

        server.route("POST", "birthdays/viewed") { request ->
            val uids = request.body?.asJsonObject?.getAsJsonArray("user_uids")
                ?: return@route LearningServer.error(400, "user_uids missing")
            val unknown = uids.map { it.asString }.filterNot { birthdays.containsKey(it) }
            if (unknown.isNotEmpty()) return@route LearningServer.error(404, "no birthdays of $unknown")
            viewed.getOrPut(request.user.uid) { ConcurrentHashMap.newKeySet() } += uids.map { it.asString }
            LearningServer.ok()
        }
    }
}
