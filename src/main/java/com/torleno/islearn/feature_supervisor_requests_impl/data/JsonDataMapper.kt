/*
 * Converts the Gson answer classes into the editor's domain models and the sent requests list.
 * Every function walks its lists with mapNotNull and drops an entry whose id is missing. Null
 * lists become empty and null titles or names become empty strings, while optional fields such as
 * job title, avatar, dates and capacity stay nullable. RequestsGateway calls these only on the
 * parsed body of a successful answer.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Capacity
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Course
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Learner
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Session
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import javax.inject.Inject

/** Reads the server's answers into what the editor asks. */
class JsonDataMapper @Inject constructor() {

    /** Requests may go out unwarned only when no learner has one already. */
    fun mapCheck(json: RequestsCheckJson): Boolean = json.existing.isEmpty()

    /** Anything without an id can't be named in a request, so it is left out. */
    fun mapSubordinates(json: SubordinatesJson): List<SubordinateDepartment> =
        json.departments.orEmpty().mapNotNull(::mapDepartment)

    /**
     * Recursive: child departments go through this same function. A department missing its id is
     * dropped together with its whole subtree. A learner without an id is dropped, but its
     * department stays.
     */
    private fun mapDepartment(json: SubordinateDepartmentJson): SubordinateDepartment? {
        val id = json.id ?: return null
        return SubordinateDepartment(
            id = id,
            name = json.name.orEmpty(),
            learners = json.learners.orEmpty().mapNotNull { learner ->
                learner.id?.let { Learner(it, learner.name.orEmpty(), learner.jobTitle, learner.avatarUrl) }
            },
            departments = json.departments.orEmpty().mapNotNull(::mapDepartment),
        )
    }

    /**
     * A category without an id is dropped along with all its courses. A course keeps a null
     * legacyId as it is.
     */
    fun mapCourseCategories(json: CourseCategoriesJson): List<CourseCategory> =
        json.categories.orEmpty().mapNotNull { category ->
            val id = category.id ?: return@mapNotNull null
            CourseCategory(
                id = id,
                title = category.title.orEmpty(),
                courses = category.courses.orEmpty().mapNotNull { course ->
                    course.id?.let { Course(it, course.legacyId, course.title.orEmpty()) }
                },
            )
        }

    /**
     * A session keeps a null startDate when none is given. An absent capacity object maps to null,
     * while one with missing counts becomes a Capacity holding nulls.
     */
    fun mapTrainings(json: TrainingsJson): List<Training> =
        json.trainings.orEmpty().mapNotNull { training ->
            val id = training.id ?: return@mapNotNull null
            Training(
                id = id,
                title = training.title.orEmpty(),
                sessions = training.sessions.orEmpty().mapNotNull { session ->
                    session.id?.let {
                        Session(
                            id = it,
                            title = session.title.orEmpty(),
                            startDate = session.startDate,
                            capacity = session.capacity?.let { capacity -> Capacity(capacity.total, capacity.available) },
                        )
                    }
                },
            )
        }

    /** A request without its id, learner or a known type can be neither shown nor cancelled, so it is left out. */
    fun mapSentRequests(json: SentRequestsJson): List<SentRequest> = json.requests.orEmpty().mapNotNull { request ->
        val learner = request.learner ?: return@mapNotNull null
        // The learner, id and type checks return null from the lambda before any SentRequest
        // exists, so a half-built request never comes out. An unknown status falls back to PENDING
        // rather than dropping the request, and a missing sentAt becomes 0. For example, status
        // "cancelled" with no sent_at gives a PENDING request sent at 0. The learner's avatar is
        // always null here.
        SentRequest(
            id = request.id ?: return@mapNotNull null,
            type = when (request.type) {
                "course" -> SentRequest.Type.COURSE
                "training" -> SentRequest.Type.TRAINING
                else -> return@mapNotNull null
            },
            title = request.title.orEmpty(),
            status = when (request.status) {
                "approved" -> SentRequest.Status.APPROVED
                "declined" -> SentRequest.Status.DECLINED
                else -> SentRequest.Status.PENDING
            },
            sentAt = request.sentAt ?: 0,
            eventDate = request.eventDate,
            learner = Learner(learner.id ?: return@mapNotNull null, learner.name.orEmpty(), learner.jobTitle, null),
        )
    }
}
