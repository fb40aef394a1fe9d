// Part of the learning-server stand-in: the supervisor request endpoints the requests gateway
// calls (what a request may name: the asking supervisor's learners by department, the course
// catalog by category, trainings with their sessions and free places; checking and sending
// requests to enrol learners in courses or a training session; the asking supervisor's sent
// requests, and cancelling one still pending), with the requests in memory.
package stubserver.learning

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections

/** Requests are added only by the send endpoints; [requests] reads them back. */
class SupervisorRequestsRoutes {

    /**
     * [itemId] is a course id, or a training id with its [sessionId]. The [id] and [sentAt] (in
     * seconds) are the server's own, so they take no part in comparing what was requested.
     */
    data class Request(val requesterUid: String, val type: String, val itemId: String, val sessionId: String?, val learnerId: String) {
        val id: String = java.util.UUID.randomUUID().toString()
        val sentAt: Long = System.currentTimeMillis() / 1000
    }

    /** A request's status by its id: `pending` until someone decides on it ([decide]). */
    private val statuses = java.util.concurrent.ConcurrentHashMap<String, String>()

    private fun statusOf(request: Request) = statuses[request.id] ?: "pending"

    private val requests = Collections.synchronizedList(mutableListOf<Request>())

    data class Department(val id: String, val name: String, val parentId: String?)
    data class Learner(val id: String, val name: String, val jobTitle: String?, val departmentId: String, val supervisorUid: String)
    data class Course(val id: String, val legacyId: Long?, val title: String, val categoryId: String, val categoryTitle: String)
    /** [places] null: no limit. */
    data class Session(val id: String, val trainingId: String, val trainingTitle: String, val title: String, val startDate: Long?, val places: Int?)

    private val departments = Collections.synchronizedList(mutableListOf<Department>())
    private val learners = Collections.synchronizedList(mutableListOf<Learner>())
    private val courses = Collections.synchronizedList(mutableListOf<Course>())
    private val sessions = Collections.synchronizedList(mutableListOf<Session>())

    fun addDepartment(department: Department) { departments += department }
    fun addLearner(learner: Learner) { learners += learner }
    fun addCourse(course: Course) { courses += course }
    fun addSession(session: Session) { sessions += session }

    fun requests(): List<Request> = synchronized(requests) { requests.toList() }

    /** Approves or declines a request, as whoever decides on it would; [status] is `approved` or `declined`. */
    fun decide(requestId: String, status: String) {
        statuses[requestId] = status
    }

    fun install(server: LearningServer) {
        server.route("GET", "supervisor_requests/subordinates") { request ->
            val own = synchronized(learners) { learners.filter { it.supervisorUid == request.user.uid } }
            val all = synchronized(departments) { departments.toList() }
            // A department shows when it holds one of the supervisor's learners or is above one that does.
            val shown = mutableSetOf<String>()
            own.forEach { learner ->
                var id: String? = learner.departmentId
                while (id != null && shown.add(id)) id = all.firstOrNull { it.id == id }?.parentId
            }
            fun tree(parentId: String?): JsonArray = JsonArray().apply {
                all.filter { it.parentId == parentId && it.id in shown }.forEach { department ->
                    add(JsonObject().apply {
                        addProperty("id", department.id)
                        addProperty("name", department.name)
                        add("learners", JsonArray().apply {
                            own.filter { it.departmentId == department.id }.forEach { learner ->
                                add(JsonObject().apply {
                                    addProperty("id", learner.id)
                                    addProperty("name", learner.name)
                                    addProperty("job_title", learner.jobTitle)
                                })
                            }
                        })
                        add("departments", tree(department.id))
                    })
                }
            }
            LearningServer.ok(JsonObject().apply { add("departments", tree(null)) })
        }
        server.route("GET", "supervisor_requests/course_categories") { _ ->
            val byCategory = synchronized(courses) { courses.groupBy { it.categoryId } }
            LearningServer.ok(JsonObject().apply {
                add("categories", JsonArray().apply {
                    byCategory.forEach { (categoryId, inCategory) ->
                        add(JsonObject().apply {
                            addProperty("id", categoryId)
                            addProperty("title", inCategory.first().categoryTitle)
                            add("courses", JsonArray().apply {
                                inCategory.forEach { course ->
                                    add(JsonObject().apply {
                                        addProperty("id", course.id)
                                        addProperty("legacy_id", course.legacyId)
                                        addProperty("title", course.title)
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        server.route("GET", "supervisor_requests/trainings") { _ ->
            val byTraining = synchronized(sessions) { sessions.groupBy { it.trainingId } }
            val sent = requests()
            LearningServer.ok(JsonObject().apply {
                add("trainings", JsonArray().apply {
                    byTraining.forEach { (trainingId, ofTraining) ->
                        add(JsonObject().apply {
                            addProperty("id", trainingId)
                            addProperty("title", ofTraining.first().trainingTitle)
                            add("sessions", JsonArray().apply {
                                ofTraining.forEach { session ->
                                    add(JsonObject().apply {
                                        addProperty("id", session.id)
                                        addProperty("title", session.title)
                                        addProperty("start_date", session.startDate)
                                        session.places?.let { places ->
                                            // Each learner requested into the session takes a place.
                                            val taken = sent.count { it.type == "training" && it.sessionId == session.id }
                                            add("capacity", JsonObject().apply {
                                                addProperty("total", places)
                                                addProperty("available", (places - taken).coerceAtLeast(0))
                                            })
                                        }
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        // The asking supervisor's requests, newest first, each with what it names and for whom.
        server.route("GET", "supervisor_requests/sent") { request ->
            val own = requests().filter { it.requesterUid == request.user.uid }.reversed()
            LearningServer.ok(JsonObject().apply {
                add("requests", JsonArray().apply {
                    own.forEach { sent ->
                        val learner = synchronized(learners) { learners.firstOrNull { it.id == sent.learnerId } }
                        val session = synchronized(sessions) { sessions.firstOrNull { it.id == sent.sessionId } }
                        add(JsonObject().apply {
                            addProperty("id", sent.id)
                            addProperty("type", sent.type)
                            addProperty("title", if (sent.type == "course") {
                                synchronized(courses) { courses.firstOrNull { it.id == sent.itemId }?.title }
                            } else {
                                session?.trainingTitle
                            })
                            addProperty("status", statusOf(sent))
                            addProperty("sent_at", sent.sentAt)
                            addProperty("event_date", session?.startDate)
                            add("learner", JsonObject().apply {
                                addProperty("id", sent.learnerId)
                                addProperty("name", learner?.name)
                                addProperty("job_title", learner?.jobTitle)
                            })
                        })
                    }
                })
            })
        }
        // Only its sender may cancel a request, and only while no one has decided on it.
        server.route("DELETE", "supervisor_requests/sent/{id}") { request ->
            val id = request.pathParams["id"]
            synchronized(requests) {
                val sent = requests.firstOrNull { it.id == id && it.requesterUid == request.user.uid }
                    ?: return@route LearningServer.error(404, "no request $id")
                if (statusOf(sent) != "pending") return@route LearningServer.error(409, "request $id is ${statusOf(sent)}")
                requests.remove(sent)
            }
            LearningServer.ok()
        }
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
