// Part of the learning-server stand-in: the supervisor dashboard endpoints the dashboard gateway
// calls (the asking supervisor's team tree with each learner's figures under the chosen filters,
// one team member's details and content, the courses and trainings the team's progress can be
// filtered by), with the departments and the team in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.OffsetDateTime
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

    /** A learner is in [departmentId]'s team (shown on the dashboard) when it is set; [supervisor] and [coSupervisor] may see their page. */
    data class Learner(
        val uid: String,
        val departmentName: String?,
        val supervisor: Person?,
        val coSupervisor: Person? = null,
        val fields: Map<String, String> = emptyMap(),
        val courses: List<Course> = emptyList(),
        val trainings: List<Training> = emptyList(),
        val lastLoginDate: String? = null,
        val name: String = uid,
        val jobTitle: String? = null,
        val departmentId: String? = null,
    )

    /** A department under [parentId] (none at the top), supervised in line or functionally by the users named. */
    data class Department(
        val id: String,
        val name: String,
        val parentId: String?,
        val linearSupervisors: List<Person> = emptyList(),
        val functionalSupervisors: List<Person> = emptyList(),
    )

    private val learners = ConcurrentHashMap<String, Learner>()
    private val departments = ConcurrentHashMap<String, Department>()

    fun addLearner(learner: Learner) {
        learners[learner.uid] = learner
    }

    fun addDepartment(department: Department) {
        departments[department.id] = department
    }

    fun install(server: LearningServer) {
        server.route("POST", "supervisor_dashboard/team") { request ->
            val body = request.body?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            LearningServer.ok(teamJson(request.user.uid, TeamQuery.of(body)))
        }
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

    /** What the team is asked with: the period's start (visits before it count as none), the kind of enrollment, the subordination and one course or training. */
    private data class TeamQuery(
        val from: OffsetDateTime?,
        val enrollmentType: String,
        val subordination: String,
        val courseId: String?,
        val trainingId: String?,
    ) {
        companion object {
            fun of(body: JsonObject) = TeamQuery(
                from = body.string("from")?.let(OffsetDateTime::parse),
                enrollmentType = body.string("enrollment_type") ?: "all",
                subordination = body.string("subordination") ?: "all",
                courseId = body.string("course_id"),
                trainingId = body.string("training_id"),
            )

            private fun JsonObject.string(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
        }
    }

    /**
     * The departments the asking user supervises in the chosen way (each one with all below it, a
     * supervised department inside another one's tree listed only there), their learners with
     * their figures counted over the content of the chosen enrollment kind, and the supervisors
     * the tree names.
     */
    private fun teamJson(uid: String, query: TeamQuery): JsonObject {
        fun supervises(department: Department) = when (query.subordination) {
            "linear" -> department.linearSupervisors.any { it.uid == uid }
            "functional" -> department.functionalSupervisors.any { it.uid == uid }
            else -> (department.linearSupervisors + department.functionalSupervisors).any { it.uid == uid }
        }
        fun ancestors(department: Department): Sequence<Department> =
            generateSequence(department.parentId?.let(departments::get)) { it.parentId?.let(departments::get) }
        val tops = departments.values.filter { supervises(it) && ancestors(it).none(::supervises) }.sortedBy { it.name }
        val named = mutableSetOf<Person>()
        fun departmentJson(department: Department): JsonObject {
            named += department.linearSupervisors + department.functionalSupervisors
            return JsonObject().apply {
                addProperty("id", department.id)
                addProperty("name", department.name)
                add("linear_supervisor_ids", JsonArray().apply { department.linearSupervisors.forEach { add(it.uid) } })
                add("functional_supervisor_ids", JsonArray().apply { department.functionalSupervisors.forEach { add(it.uid) } })
                add("departments", JsonArray().apply {
                    departments.values.filter { it.parentId == department.id }.sortedBy { it.name }.forEach { add(departmentJson(it)) }
                })
                add("learners", JsonArray().apply {
                    learners.values.filter { it.departmentId == department.id }.sortedBy { it.name }.forEach { add(teamLearnerJson(it, query)) }
                })
            }
        }
        val tree = JsonArray().apply { tops.forEach { add(departmentJson(it)) } }
        return JsonObject().apply {
            add("departments", tree)
            add("supervisors", JsonArray().apply {
                named.forEach { person ->
                    add(JsonObject().apply {
                        addProperty("id", person.uid)
                        addProperty("name", person.name)
                    })
                }
            })
        }
    }

    private fun teamLearnerJson(learner: Learner, query: TeamQuery) = JsonObject().apply {
        addProperty("id", learner.uid)
        addProperty("name", learner.name)
        addProperty("job_title", learner.jobTitle)
        val courses = learner.courses.filter { query.enrollmentType == "all" || it.enrollmentType == query.enrollmentType }
        val now = OffsetDateTime.now()
        fun isDone(course: Course) = course.status in setOf("passed", "complete", "accepted")
        add("statistic", JsonObject().apply {
            addProperty("completed", courses.count(::isDone))
            addProperty("not_started", courses.count { it.status == "not_started" })
            addProperty("in_progress", courses.count { it.status in setOf("in_progress", "pending") })
            addProperty("not_passed", courses.count { it.status in setOf("failed", "declined", "incomplete") })
            addProperty("overdue", courses.count { course -> !isDone(course) && course.dueDate?.let { OffsetDateTime.parse(it).isBefore(now) } == true })
            addProperty("expired_certificates", 0)
            addProperty("expiring_certificates", 0)
            val lastVisit = learner.lastLoginDate?.let(OffsetDateTime::parse)
            addProperty("not_visit_in_period", query.from != null && (lastVisit == null || lastVisit.isBefore(query.from)))
        })
        courses.firstOrNull { it.id == query.courseId }?.let { course ->
            add("course", JsonObject().apply {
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
        learner.trainings.firstOrNull { it.id == query.trainingId }?.let { training ->
            add("training", JsonObject().apply {
                addProperty("result", training.result)
                addProperty("start_date", training.startDate)
                addProperty("enrollment_type", "required")
                addProperty("session_title", training.title)
                addProperty("parent_title", training.title)
            })
        }
    }
}
