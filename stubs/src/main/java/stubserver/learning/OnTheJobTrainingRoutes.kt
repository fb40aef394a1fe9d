// Part of the learning-server stand-in: the on-the-job training endpoints the session gateways
// call (the asking user's sessions, filtered by checklist, trainee and status, each with the day it
// finished, its score and any feedback (strengths, development zones, commentary) once set by
// setResult; one session; its
// view and report addresses; the reviewers a new session may get; the supervisor's dashboard: the
// team's departments and employees, narrowed by subordination and by the checklists of their
// sessions, each with the average score of their sessions finished in the period, and the
// checklists on offer; what a new session may be made of (the supervisor's
// trainees, the checklists), making one and editing one, each with its start and duration), with
// sessions, reviewers and the team in memory.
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
        var checklistId: String,
        var checklistName: String,
        var employee: Person,
        var reviewerUid: String,
        var status: String,
        /** Who made the session through the app, if someone did; they see it too. */
        val creatorUid: String? = null,
        /** When it starts (ISO, with its offset) and for how many minutes, once the app has set them. */
        var startAt: String? = null,
        var duration: Int? = null,
    )

    private val sessions = ConcurrentHashMap<String, Session>()

    /** A department of a team: its supervisors (in line and functional) see it and all below it. */
    class TeamDepartment(
        val id: String,
        val name: String,
        val parentId: String?,
        val linearSupervisorUids: List<String>,
        val functionalSupervisorUids: List<String>,
    )

    class TeamMember(val person: Person, val jobTitle: String?, val departmentId: String)

    private val teamDepartments = java.util.Collections.synchronizedList(mutableListOf<TeamDepartment>())
    private val teamMembers = java.util.Collections.synchronizedList(mutableListOf<TeamMember>())

    fun addTeamDepartment(department: TeamDepartment) { teamDepartments += department }

    fun addTeamMember(member: TeamMember) { teamMembers += member }
    private val reviewers = ConcurrentHashMap<String, Person>()

    fun addSession(session: Session): Session = session.also { sessions[it.id] = it }

    fun addReviewer(id: String, name: String): Person = Person(id, name).also { reviewers[id] = it }

    private val checklists = ConcurrentHashMap<String, String>()

    /** A checklist new sessions may be held by. */
    fun addChecklist(id: String, name: String) { checklists[id] = name }

    fun sessions(): List<Session> = sessions.values.sortedBy { it.id }

    fun install(server: LearningServer) {
        // A user sees the sessions they review, the ones they are trained in and the ones they made.
        fun visible(uid: String) = sessions.values.filter { it.reviewerUid == uid || it.employee.id == uid || it.creatorUid == uid }

        // An edit: its trainee, checklist, start and duration replaced, its reviewer too when one is named.
        server.route("POST", "on_the_job_training/sessions/{id}") { request ->
            val session = visible(request.user.uid).find { it.id == request.pathParams["id"] }
                ?: return@route LearningServer.error(404, "no session ${request.pathParams["id"]}")
            val body = request.body?.asJsonObject ?: return@route LearningServer.error(400, "no body")
            val checklistId = body.get("checklist_id")?.takeUnless { it.isJsonNull }?.asString
            session.checklistName = checklists[checklistId] ?: return@route LearningServer.error(404, "no checklist $checklistId")
            session.checklistId = checklistId!!
            val employeeId = body.get("employee_id")?.takeUnless { it.isJsonNull }?.asString
            session.employee = synchronized(teamMembers) { teamMembers.find { it.person.id == employeeId }?.person }
                ?: return@route LearningServer.error(404, "no employee $employeeId")
            body.get("reviewer_id")?.takeUnless { it.isJsonNull }?.let { session.reviewerUid = it.asString }
            time(session, body)
            LearningServer.ok(json(session))
        }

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

        // Each employee carries the average score of their sessions finished in the period (none
        // without one) and how many those are; the supervisors of the departments come along.
        server.route("GET", "on_the_job_training/dashboard") { request ->
            val uid = request.user.uid
            val period = period(request.query)
            val subordination = request.query["subordination"] ?: "all"
            val checklistIds = request.query["checklist_ids"]?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            val departments = synchronized(teamDepartments) { teamDepartments.toList() }
            val members = synchronized(teamMembers) { teamMembers.toList() }
            fun supervises(department: TeamDepartment) = when (subordination) {
                "linear" -> uid in department.linearSupervisorUids
                "functional" -> uid in department.functionalSupervisorUids
                else -> uid in department.linearSupervisorUids || uid in department.functionalSupervisorUids
            }
            fun fits(member: TeamMember) = checklistIds.isEmpty() ||
                sessions.values.any { it.employee.id == member.person.id && it.checklistId in checklistIds }
            fun json(department: TeamDepartment): JsonObject = JsonObject().apply {
                addProperty("id", department.id)
                addProperty("name", department.name)
                add("linear_supervisor_ids", JsonArray().apply { department.linearSupervisorUids.forEach { add(it) } })
                add("functional_supervisor_ids", JsonArray().apply { department.functionalSupervisorUids.forEach { add(it) } })
                add("departments", JsonArray().apply {
                    departments.filter { it.parentId == department.id }.forEach { add(json(it)) }
                })
                add("employees", JsonArray().apply {
                    members.filter { it.departmentId == department.id && fits(it) }.forEach { member ->
                        val scores = sessions.values.filter { it.employee.id == member.person.id }
                            .mapNotNull { results[it.id] }.filter { it.finishedOn in period }.map { it.score }
                        add(person(member.person).apply {
                            addProperty("job_title", member.jobTitle)
                            addProperty("result", scores.takeIf { it.isNotEmpty() }?.average()?.toInt())
                            addProperty("sessions_count", scores.size)
                        })
                    }
                })
            }
            // The top of each supervised branch; what lies below it comes with it.
            val tops = departments.filter { department ->
                supervises(department) && generateSequence(department.parentId) { id -> departments.find { it.id == id }?.parentId }
                    .none { id -> departments.find { it.id == id }?.let(::supervises) == true }
            }
            val supervisorUids = departments.flatMap { it.linearSupervisorUids + it.functionalSupervisorUids }.toSortedSet()
            LearningServer.ok(JsonObject().apply {
                add("departments", JsonArray().apply { tops.forEach { add(json(it)) } })
                add("supervisors", JsonArray().apply {
                    supervisorUids.forEach { id ->
                        val account = server.account(id)
                        add(JsonObject().apply {
                            addProperty("id", id)
                            addProperty("name", members.find { it.person.id == id }?.person?.name ?: account?.login ?: id)
                            addProperty("messaging_available", account != null)
                        })
                    }
                })
            })
        }

        // The checklists the sessions of the asking supervisor's team were held by.
        server.route("GET", "on_the_job_training/dashboard/checklists") { request ->
            val uid = request.user.uid
            val departments = synchronized(teamDepartments) { teamDepartments.toList() }
            fun inTeam(departmentId: String): Boolean = generateSequence(departments.find { it.id == departmentId }) { d ->
                departments.find { it.id == d.parentId }
            }.any { uid in it.linearSupervisorUids || uid in it.functionalSupervisorUids }
            val team = synchronized(teamMembers) { teamMembers.filter { inTeam(it.departmentId) }.map { it.person.id }.toSet() }
            val checklists = sessions.values.filter { it.employee.id in team }
                .sortedBy { it.checklistName }.distinctBy { it.checklistId }
            LearningServer.ok(JsonObject().apply {
                add("checklists", JsonArray().apply {
                    checklists.forEach { add(JsonObject().apply { addProperty("id", it.checklistId); addProperty("name", it.checklistName) }) }
                })
            })
        }

        // The members of the departments the asking user supervises (with all below them).
        server.route("GET", "on_the_job_training/trainees") { request ->
            val uid = request.user.uid
            val departments = synchronized(teamDepartments) { teamDepartments.toList() }
            fun inTeam(departmentId: String): Boolean = generateSequence(departments.find { it.id == departmentId }) { d ->
                departments.find { it.id == d.parentId }
            }.any { uid in it.linearSupervisorUids || uid in it.functionalSupervisorUids }
            val trainees = synchronized(teamMembers) { teamMembers.filter { inTeam(it.departmentId) }.map { it.person } }
            LearningServer.ok(JsonObject().apply {
                add("employees", JsonArray().apply { trainees.sortedBy { it.name }.forEach { add(person(it)) } })
            })
        }

        server.route("GET", "on_the_job_training/checklists") { _ ->
            LearningServer.ok(JsonObject().apply {
                add("checklists", JsonArray().apply {
                    checklists.entries.sortedBy { it.value }.forEach { (id, name) ->
                        add(JsonObject().apply { addProperty("id", id); addProperty("name", name) })
                    }
                })
            })
        }

        // A new session needs its trainee and its checklist; without a reviewer the asking user reviews it.
        server.route("POST", "on_the_job_training/sessions") { request ->
            val body = request.body?.asJsonObject
            val employeeId = body?.get("employee_id")?.takeUnless { it.isJsonNull }?.asString
            val checklistId = body?.get("checklist_id")?.takeUnless { it.isJsonNull }?.asString
            if (employeeId.isNullOrEmpty() || checklistId.isNullOrEmpty()) {
                return@route LearningServer.error(400, "employee_id and checklist_id are required")
            }
            val checklistName = checklists[checklistId] ?: return@route LearningServer.error(404, "no checklist $checklistId")
            val employee = synchronized(teamMembers) { teamMembers.find { it.person.id == employeeId }?.person }
                ?: return@route LearningServer.error(404, "no employee $employeeId")
            val reviewer = body.get("reviewer_id")?.takeUnless { it.isJsonNull }?.asString ?: request.user.uid
            val session = addSession(Session(generateSequence(sessions.size + 1) { it + 1 }.map { "s$it" }.first { !sessions.containsKey(it) }, checklistId, checklistName, employee, reviewer, "planned", request.user.uid))
            time(session, body)
            LearningServer.ok(json(session))
        }

        server.route("GET", "on_the_job_training/reviewers") { _ ->
            LearningServer.ok(JsonObject().apply {
                add("employees", JsonArray().apply {
                    reviewers.values.sortedBy { it.name }.forEach { add(person(it)) }
                })
            })
        }
    }

    /** The start and duration a made or edited session was sent with. */
    private fun time(session: Session, body: JsonObject) {
        session.startAt = body.get("start_at")?.takeUnless { it.isJsonNull }?.asString
        session.duration = body.get("duration")?.takeUnless { it.isJsonNull }?.asInt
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
        results[session.id]?.let {
            addProperty("finished_on", it.finishedOn.toString())
            addProperty("result", it.score)
            addProperty("strengths", it.strengths)
            addProperty("development_zones", it.developmentZones)
            addProperty("commentary", it.commentary)
        }
    }

    // Session results: what a finished session scored and when, as the dashboard counts it,
    // and the reviewer's feedback, if any, that the session's page shows.
    class SessionResult(val score: Int, val finishedOn: java.time.LocalDate, val strengths: String?, val developmentZones: String?, val commentary: String?)

    private val results = ConcurrentHashMap<String, SessionResult>()

    /** Records the [score] (0-100) session [sessionId] finished with on [finishedOn], with the feedback given. */
    fun setResult(sessionId: String, score: Int, finishedOn: java.time.LocalDate, strengths: String? = null, developmentZones: String? = null, commentary: String? = null) {
        results[sessionId] = SessionResult(score, finishedOn, strengths, developmentZones, commentary)
    }

    /** The days the dashboard's `period` (a fixed span's name) or `start`/`end` dates cover, today included. */
    private fun period(query: Map<String, String>): ClosedRange<java.time.LocalDate> {
        val today = java.time.LocalDate.now()
        val monday = today.with(java.time.DayOfWeek.MONDAY)
        query["start"]?.let { start -> return java.time.LocalDate.parse(start)..java.time.LocalDate.parse(query["end"] ?: start) }
        return when (query["period"]) {
            "this_week" -> monday..today
            "last_week" -> monday.minusWeeks(1)..monday.minusDays(1)
            "this_month" -> today.withDayOfMonth(1)..today
            "last_month" -> today.withDayOfMonth(1).minusMonths(1)..today.withDayOfMonth(1).minusDays(1)
            "last_ninety" -> today.minusDays(90)..today
            "this_year" -> today.withDayOfYear(1)..today
            "last_year" -> today.withDayOfYear(1).minusYears(1)..today.withDayOfYear(1).minusDays(1)
            else -> today.minusDays(30)..today
        }
    }
}
