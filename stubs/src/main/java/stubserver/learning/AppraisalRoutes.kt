// Part of the learning-server stand-in: the competency appraisal endpoints the competency
// appraisal gateway calls (an employee's finished sessions, and the addresses of a session's
// radar, its detail report and the report comparing two sessions), kept in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sessions are put in per employee by [addCompletedSession]. A report address is handed out only
 * for sessions the employee has finished (404 otherwise), and points at this server, with the
 * ids in it, so that one session's reports and a comparison's sides can be told apart.
 */
class AppraisalRoutes {

    class Session(val id: String, val title: String)

    private val completed = ConcurrentHashMap<String, MutableList<Session>>()

    fun addCompletedSession(employeeId: String, session: Session) {
        completed.getOrPut(employeeId) { CopyOnWriteArrayList() } += session
    }

    fun install(server: LearningServer) {
        server.route("GET", "appraisal/employee/{employee}/completed_sessions") { request ->
            val sessions = JsonArray()
            completed[request.pathParams.getValue("employee")].orEmpty().forEach { session ->
                sessions.add(JsonObject().apply {
                    addProperty("id", session.id)
                    addProperty("title", session.title)
                })
            }
            LearningServer.ok(JsonObject().apply { add("sessions", sessions) })
        }
        server.route("GET", "appraisal/session/{session}/employee/{employee}/report/radar/url") { request ->
            report(server, request.pathParams.getValue("employee"), "radar", request.pathParams.getValue("session"))
        }
        server.route("GET", "appraisal/session/{session}/employee/{employee}/report/url") { request ->
            report(server, request.pathParams.getValue("employee"), "detail", request.pathParams.getValue("session"))
        }
        server.route("POST", "appraisal/employee/{employee}/session_comparison/report/url") { request ->
            val body = request.body?.takeIf { it.isJsonObject }?.asJsonObject
            val first = body?.get("first_session_id")?.takeIf { it.isJsonPrimitive }?.asString
            val second = body?.get("second_session_id")?.takeIf { it.isJsonPrimitive }?.asString
            if (first == null || second == null) {
                LearningServer.error(400, "first_session_id and second_session_id are required")
            } else {
                report(server, request.pathParams.getValue("employee"), "comparison", first, second)
            }
        }
    }

    private fun report(server: LearningServer, employee: String, kind: String, vararg sessions: String): LearningServer.Response {
        val known = completed[employee].orEmpty().map { it.id }
        val missing = sessions.firstOrNull { it !in known }
        if (missing != null) return LearningServer.error(404, "employee $employee has not finished session $missing")
        val url = "${server.baseUrl}/appraisal/reports/$employee/$kind/${sessions.joinToString("/")}"
        return LearningServer.ok(JsonObject().apply { addProperty("url", url) })
    }
}
