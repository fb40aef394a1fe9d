/*
 * Converts the supervisor dashboard's gateway JSON models into domain and UI models as top-level
 * extension functions. Each function reads one JSON object and builds a new model, filling absent
 * optional values with fixed defaults such as an empty string, `ContentStatus.UNKNOWN` or
 * `EnrollmentType.REQUIRED`. Nested structures are converted top-down: a learning track maps its
 * stages, and each stage maps its courses. Only the two enum mappers below hold no defaults,
 * because every JSON constant has a direct counterpart.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreutils.time.DateUtils
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SupervisorId
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GatewayMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.ContentStatusJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.EnrollmentTypeJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.TrainingInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackCoursesJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackProgressJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackStagesJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardSupervisorJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter.LearningFilterJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.SupervisorJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.UserFieldJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.TrainingId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningTrack.LearningTrackCourse
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningTrack.LearningTrackInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningTrack.LearningTrackProgress
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningTrack.LearningTrackStage
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem
import org.threeten.bp.ZonedDateTime

/**
 * Null `avatarUrl` becomes an empty string and null `isMessagingAvailable` becomes true, so the
 * resulting `Supervisor` never holds nulls in these fields.
 */
internal fun DashboardSupervisorJson.asDomain() = Supervisor(
    id = SupervisorId(id),
    name = name,
    avatarUrl = avatarUrl ?: "",
    isMessagingAvailable = isMessagingAvailable ?: true,
)

/**
 * Only `id` and `name` come from the JSON. The avatar is always empty and messaging is always
 * reported as available, whatever the source contains.
 */
internal fun SupervisorJson.asDomain(): Supervisor {
    return Supervisor(
        id = SupervisorId(id),
        name = name,
        avatarUrl = "",
        isMessagingAvailable = true,
    )
}

/**
 * The raw type text is lowercased before the lookup, so "Email" and "EMAIL" in the JSON pass the
 * same key to `UserFieldType.find`.
 */
internal fun UserFieldJson.asUserField(): UserField.Readable {
    return UserField.Readable(
        name = name,
        value = value,
        type = UserFieldType.find(type.lowercase()),
    )
}

/**
 * This is a one-to-one, name-for-name mapping. Because `when` is used as an expression, it must
 * cover every `ContentStatusJson` value, so adding a constant there will not compile until it is
 * mapped here too.
 */
fun ContentStatusJson.asContentStatus(): ContentStatus = when(this) {
    ContentStatusJson.UNKNOWN -> ContentStatus.UNKNOWN
    ContentStatusJson.NOT_STARTED -> ContentStatus.NOT_STARTED
    ContentStatusJson.IN_PROGRESS -> ContentStatus.IN_PROGRESS
    ContentStatusJson.INCOMPLETE -> ContentStatus.INCOMPLETE
    ContentStatusJson.FAILED -> ContentStatus.FAILED
    ContentStatusJson.PASSED -> ContentStatus.PASSED
    ContentStatusJson.COMPLETE -> ContentStatus.COMPLETE
    ContentStatusJson.LOCKED -> ContentStatus.LOCKED
    ContentStatusJson.PENDING -> ContentStatus.PENDING
    ContentStatusJson.ACCEPTED -> ContentStatus.ACCEPTED
    ContentStatusJson.DECLINED -> ContentStatus.DECLINED
}

/**
 * Both cases must be covered for the same reason as the status mapping, so a new
 * `EnrollmentTypeJson` value needs a branch here.
 */
internal fun EnrollmentTypeJson.asEnrollmentType(): EnrollmentType = when (this) {
    EnrollmentTypeJson.REQUIRED -> EnrollmentType.REQUIRED
    EnrollmentTypeJson.CATALOG -> EnrollmentType.CATALOG
}

/**
 * Missing values get defaults: status becomes `UNKNOWN`, the description becomes "" and the
 * enrollment type becomes `REQUIRED`. An enrollment date that parses to null becomes the current
 * time, so `assignedDate` is never null, while `dueDate` can stay null. Stages keep their JSON
 * order.
 */
internal fun LearningTrackInfoJson.asLearningTrack(): LearningTrackInfo {
    return LearningTrackInfo(
        title = title,
        status = status?.asContentStatus() ?: ContentStatus.UNKNOWN,
        statusDescription = (statusDescription ?: ""),
        dueDate = DateUtils.iso8601toZonedDateTime(dueDate),
        assignedDate = DateUtils.iso8601toZonedDateTime(enrollmentDate) ?: ZonedDateTime.now(),
        enrollmentType = enrollmentType?.asEnrollmentType() ?: EnrollmentType.REQUIRED,
        stages = stages.map { it.asLearningTrackStages() },
        progress = progress.asLearningTrackProgress(),
    )
}

/**
 * Copies the three counters unchanged; no totals or percentages are derived here.
 */
private fun LearningTrackProgressJson.asLearningTrackProgress(): LearningTrackProgress = LearningTrackProgress(
    completedCourseCount = completedCourseCount,
    totalCourseCount = totalCourseCount,
    overdueCourseCount = overdueCourseCount
)

/**
 * The domain `isActive` flag is taken straight from the JSON `isBuiltin` field.
 */
private fun LearningTrackStagesJson.asLearningTrackStages(): LearningTrackStage = LearningTrackStage(
    title = title,
    isActive = isBuiltin,
    courses = courses.map { it.asLearningTrackCourse() }
)

/**
 * Each of the four dates is parsed on its own, so any of them can be null while the others are
 * set. The JSON `uid`, not an `id` field, becomes the `CourseId`.
 */
private fun LearningTrackCoursesJson.asLearningTrackCourse(): LearningTrackCourse = LearningTrackCourse(
    id = CourseId(uid),
    title = title,
    status = status?.asContentStatus() ?: ContentStatus.UNKNOWN,
    statusDescription = statusDescription ?: "",
    dueDate = DateUtils.iso8601toZonedDateTime(dueDate),
    accessDate = DateUtils.iso8601toZonedDateTime(accessDate),
    enrollmentDate = DateUtils.iso8601toZonedDateTime(enrollmentDate),
    completionDate = DateUtils.iso8601toZonedDateTime(completionDate),
    isAvailable = available
)

/**
 * Starts from `TrainingInfo.default()` and overrides only five fields, so `id`, `endDate`,
 * `progress` and the rest keep their default values. The JSON `parentTitle` becomes
 * `trainingTitle`.
 */
fun TrainingInfoJson.asTrainingInfo(): TrainingInfo = TrainingInfo.default().copy(
    status = GatewayMapper.asTrainingStatus(result),
    startDate = DateUtils.iso8601toZonedDateTime(startDate),
    enrollmentType = GatewayMapper.asEnrollmentType(enrollType = enrollmentType),
    sessionTitle = sessionTitle,
    trainingTitle = parentTitle
)

/**
 * A null course or training list yields an empty list rather than a failure. Each course's content
 * type is resolved from its raw `type` string.
 */
fun LearningFilterJson.asLearningFilterContent() = LearningFilterContent(
    courses = courses.orEmpty().map {
        LearningFilterItem.Course(
            id = CourseId(it.uid),
            title = it.title,
            type = ContentItemType.from(it.type)
        )
    },
    trainings = trainings.orEmpty().map {
        LearningFilterItem.Training(
            id = TrainingId(it.uid),
            title = it.title
        )
    }
)
