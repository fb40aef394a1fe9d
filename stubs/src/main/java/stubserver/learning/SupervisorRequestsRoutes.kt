// Part of the learning-server stand-in: the supervisor request endpoints the requests gateway
// calls (checking and sending requests to enrol learners in courses or a training session), with
// the requests in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections

/** Requests are added only by the send endpoints; [requests] reads them back. */
class SupervisorRequestsRoutes {

    /** [itemId] is a course id, or a training id with its [sessionId]. */
    data class Request(val requesterUid: String, val type: String, val itemId: String, val sessionId: String?, val learnerId: String)

    private val requests = Collections.synchronizedList(mutableListOf<Request>())

    fun requests(): List<Request> = synchronized(requests) { requests.toList() }

    fun install(server: LearningServer) {
        server.route("POST", "supervisor_requests/courses/check") { request ->
            val wanted = courseRequests(request) ?: return@route LearningServer.error(400, "course_ids or learner_ids missing")
            LearningServer.ok(existing(wanted))
        }
        server.route("POST", "supervisor_requests/courses") { request ->
            val wanted = courseRequests(request) ?: return@route LearningServer.error(400, "course_ids or learner_ids missing")
            add(wanted)
        }
        server.route("POST", "supervisor_requests/trainings/check") { request ->
            val wanted = trainingRequests(request) ?: return@route LearningServer.error(400, "training_id, session_id or learner_ids missing")
            LearningServer.ok(existing(wanted))
        }
        server.route("POST", "supervisor_requests/trainings") { request ->
            val wanted = trainingRequests(request) ?: return@route LearningServer.error(400, "training_id, session_id or learner_ids missing")
            add(wanted)
        }
    }

    /** A learner has a request already when one names the same item (any session of a training). */
    private fun existing(wanted: List<Request>) = JsonObject().apply {
        val known = requests()
        add("existing", JsonArray().apply {
            wanted.filter { w -> known.any { it.type == w.type && it.itemId == w.itemId && it.learnerId == w.learnerId } }
                .map { it.learnerId }.distinct().forEach { add(it) }
        })
    }

    private fun add(wanted: List<Request>): LearningServer.Response {
        if (wanted.isEmpty()) return LearningServer.error(400, "nothing to request")
        requests += wanted
        return LearningServer.ok()
    }

    private fun courseRequests(request: LearningServer.Request): List<Request>? {
        val body = request.body?.asJsonObject ?: return null
        val courses = body.getAsJsonArray("course_ids")?.map { it.asString } ?: return null
        val learners = body.getAsJsonArray("learner_ids")?.map { it.asString } ?: return null
        return courses.flatMap { course -> learners.map { Request(request.user.uid, "course", course, null, it) } }
    }

    private fun trainingRequests(request: LearningServer.Request): List<Request>? {
        val body = request.body?.asJsonObject ?: return null
        val training = body.get("training_id")?.asString ?: return null
        val session = body.get("session_id")?.asString ?: return null
        val learners = body.getAsJsonArray("learner_ids")?.map { it.asString } ?: return null
        return learners.map { Request(request.user.uid, "training", training, session, it) }
    }
}
