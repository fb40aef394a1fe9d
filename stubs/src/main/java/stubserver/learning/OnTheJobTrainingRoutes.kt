// Part of the learning-server stand-in: the on-the-job training endpoints the session gateways
// call (the asking user's sessions, filtered by checklist, trainee and status; one session; its
// view and report addresses; the reviewers a new session may get), with sessions and reviewers in
// memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** Sessions and reviewers are put in by [addSession] and [addReviewer]. */
class OnTheJobTrainingRoutes {

    class Person(val id: String, val name: String)

    /** [status] is `planned`, `in_progress` or `finished`. */
    class Session(
        val id: String,
        val checklistId: String,
        val checklistName: String,
        val employee: Person,
        val reviewerUid: String,
        var status: String,
    )

    private val sessions = ConcurrentHashMap<String, Session>()
    private val reviewers = ConcurrentHashMap<String, Person>()

    fun addSession(session: Session): Session = session.also { sessions[it.id] = it }

    fun addReviewer(id: String, name: String): Person = Person(id, name).also { reviewers[id] = it }

    fun install(server: LearningServer) {
        // A user sees the sessions they review and the ones they are trained in.
        fun visible(uid: String) = sessions.values.filter { it.reviewerUid == uid || it.employee.id == uid }

        server.route("GET", "on_the_job_training/sessions") { request ->
            val found = visible(request.user.uid).filter { session ->
                request.query["checklist_id"].let { it == null || it == session.checklistId } &&
                    request.query["employee_id"].let { it == null || it == session.employee.id } &&
                    request.query["status"].let { it == null || it == session.status }
            }
            LearningServer.ok(JsonObject().apply {
                add("sessions", JsonArray().apply { found.sortedBy { it.id }.forEach { add(json(it)) } })
            })
        }

        server.route("GET", "on_the_job_training/sessions/{id}") { request ->
            val session = visible(request.user.uid).find { it.id == request.pathParams["id"] }
                ?: return@route LearningServer.error(404, "no session ${request.pathParams["id"]}")
            LearningServer.ok(json(session))
        }

        server.route("GET", "on_the_job_training/sessions/{id}/view_url") { request ->
            val session = visible(request.user.uid).find { it.id == request.pathParams["id"] }
                ?: return@route LearningServer.error(404, "no session ${request.pathParams["id"]}")
            LearningServer.ok(JsonObject().apply {
                addProperty("url", "${server.baseUrl}/on_the_job_training/sessions/${session.id}")
            })
        }

        // Only a finished session has a report.
        server.route("GET", "on_the_job_training/sessions/{id}/report_url") { request ->
            val session = visible(request.user.uid).find { it.id == request.pathParams["id"] }
                ?: return@route LearningServer.error(404, "no session ${request.pathParams["id"]}")
            if (session.status != "finished") return@route LearningServer.error(409, "session ${session.id} is not finished")
            LearningServer.ok(JsonObject().apply {
                addProperty("url", "${server.baseUrl}/on_the_job_training/sessions/${session.id}/report")
            })
        }

        server.route("GET", "on_the_job_training/reviewers") { _ ->
            LearningServer.ok(JsonObject().apply {
                add("employees", JsonArray().apply {
                    reviewers.values.sortedBy { it.name }.forEach { add(person(it)) }
                })
            })
        }
    }

    private fun person(person: Person) = JsonObject().apply {
        addProperty("id", person.id)
        addProperty("name", person.name)
    }

    private fun json(session: Session) = JsonObject().apply {
        addProperty("id", session.id)
        add("checklist", JsonObject().apply {
            addProperty("id", session.checklistId)
            addProperty("name", session.checklistName)
        })
        add("employee", person(session.employee))
        addProperty("status", session.status)
    }
}
