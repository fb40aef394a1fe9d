// Part of the learning-server stand-in: the supervisor dashboard endpoints the dashboard gateway
// calls (one team member's details and content, the courses and trainings the team's progress can
// be filtered by), with the team in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/** Learners are added by [addLearner]; a supervisor sees only the learners they (co-)supervise. */
class SupervisorDashboardRoutes {

    data class Person(val uid: String, val name: String)

    data class Course(
        val id: String,
        val title: String,
        val type: String,
        val enrollmentType: String,
        val status: String,
        val progress: Double,
        val dueDate: String? = null,
    )

    data class Training(val id: String, val title: String, val enrollmentId: String, val result: String?, val startDate: String? = null)

    data class Learner(
        val uid: String,
        val departmentName: String?,
        val supervisor: Person?,
        val coSupervisor: Person? = null,
        val fields: Map<String, String> = emptyMap(),
        val courses: List<Course> = emptyList(),
        val trainings: List<Training> = emptyList(),
        val lastLoginDate: String? = null,
    )

    private val learners = ConcurrentHashMap<String, Learner>()

    fun addLearner(learner: Learner) {
        learners[learner.uid] = learner
    }

    fun install(server: LearningServer) {
        server.route("GET", "supervisor_dashboard/learners/{learnerId}") { request ->
            val learner = team(request.user.uid).firstOrNull { it.uid == request.pathParams["learnerId"] }
                ?: return@route LearningServer.error(404, "no such learner in your team")
            LearningServer.ok(learnerJson(learner))
        }
        server.route("GET", "supervisor_dashboard/learning_filter") { request ->
            val team = team(request.user.uid)
            LearningServer.ok(JsonObject().apply {
                add("courses", JsonArray().apply {
                    team.flatMap { it.courses }.distinctBy { it.id }.forEach { course ->
                        add(JsonObject().apply {
                            addProperty("uid", course.id)
                            addProperty("title", course.title)
                            addProperty("type", course.type)
                        })
                    }
                })
                add("trainings", JsonArray().apply {
                    team.flatMap { it.trainings }.distinctBy { it.id }.forEach { training ->
                        add(JsonObject().apply {
                            addProperty("uid", training.id)
                            addProperty("title", training.title)
                        })
                    }
                })
            })
        }
    }

    private fun team(supervisorUid: String) =
        learners.values.filter { it.supervisor?.uid == supervisorUid || it.coSupervisor?.uid == supervisorUid }

    private fun learnerJson(learner: Learner) = JsonObject().apply {
        addProperty("department_name", learner.departmentName)
        addProperty("last_login_date", learner.lastLoginDate)
        add("fields", JsonArray().apply {
            learner.fields.forEach { (name, value) ->
                add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("value", value)
                    addProperty("type", "text")
                })
            }
        })
        add("courses", JsonArray().apply {
            learner.courses.forEach { course ->
                add(JsonObject().apply {
                    addProperty("id", course.id)
                    addProperty("title", course.title)
                    addProperty("type", course.type)
                    addProperty("enrollment_type", course.enrollmentType)
                    addProperty("progress", course.progress)
                    addProperty("status", course.status)
                    addProperty("lock_after_due_date", false)
                    addProperty("due_date", course.dueDate)
                })
            }
        })
        add("trainings", JsonArray().apply {
            learner.trainings.forEach { training ->
                add(JsonObject().apply {
                    addProperty("id", training.id)
                    addProperty("title", training.title)
                    addProperty("enrollment_id", training.enrollmentId)
                    addProperty("result", training.result)
                    addProperty("start_date", training.startDate)
                })
            }
        })
        learner.supervisor?.let { add("supervisor", personJson(it)) }
        learner.coSupervisor?.let { add("co_supervisor", personJson(it)) }
    }

    private fun personJson(person: Person) = JsonObject().apply {
        addProperty("id", person.uid)
        addProperty("name", person.name)
    }
}
