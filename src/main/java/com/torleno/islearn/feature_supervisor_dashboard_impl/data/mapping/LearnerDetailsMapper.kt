/*
 * Builds the `LearnerDetails` screen model from a `LearnerInfoJson` response.
 * `LearnerDetailsMapper.map` copies the simple fields and hands supervisor and user-field
 * conversion to the extension functions in this package. Leave status is handled by the injected
 * `IUserLeaveStatusMapper`. The content list comes from `getLearnerContent`, which sends each
 * training to `asTrainingInfo` and each course either to `asLearningTrack` or to `asCourseInfo`,
 * depending on its type string.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.coreutils.time.DateUtils
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GatewayMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.CourseJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.LearnerInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.TrainingsJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.EnrollmentId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.LearningTrackId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.TrainingId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.CourseInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerDetails
import javax.inject.Inject

internal class LearnerDetailsMapper @Inject constructor(
    private val userLeaveStatusMapper: IUserLeaveStatusMapper
) {

    /**
     * `name` and `avatarUrl` are always empty here. A null login date stays null, and a null field
     * list becomes empty. The single optional co-supervisor is wrapped into a list with zero or
     * one element.
     */
    fun map(json: LearnerInfoJson): LearnerDetails {
        return LearnerDetails(
            name = "",
            avatarUrl = "",
            departmentName = json.departmentName,
            lastLoginDate = json.lastLoginDate
                ?.let { ZonedDateTimeUtils.parseZonedDateTime(it) },
            fields = json.fields
                ?.map { it.asUserField() }.orEmpty(),
            content = getLearnerContent(json),
            supervisor = json.supervisor?.asDomain(),
            coSupervisors = json.coSupervisor?.let { listOf(it.asDomain()) }.orEmpty(),
            leaveStatus = userLeaveStatusMapper.map(json.leaveStatus)
        )
    }

    /**
     * Trainings come first, followed by courses, each group in JSON order. For example, 2
     * trainings and 3 courses give 5 items, with the trainings at indices 0 and 1.
     */
    private fun getLearnerContent(json: LearnerInfoJson): List<LearnerContent> {
        val trainingsTitle = json.trainings.orEmpty().map {
            LearnerContent.Training(
                training = asTrainingInfo(it)
            )
        }

        val courses = json.courses.orEmpty().map {
            // This is an exact, case-sensitive string comparison against the learning-track value
            // name. Any other type string, including an unknown one, is treated as an ordinary
            // course.
            if (it.type == ContentItemType.LEARNING_TRACK.valueName) {
                LearnerContent.LearningTrack(
                    learningTrack = asLearningTrack(it)
                )
            } else {
                LearnerContent.Course(
                    course = asCourseInfo(it)
                )
            }
        }
        return trainingsTitle + courses
    }

    /**
     * Starts from `TrainingInfo.default()`, so any field not listed keeps its default. Progress is
     * always 0.0 for trainings from this response.
     */
    private fun asTrainingInfo(training: TrainingsJson) = TrainingInfo.default().copy(
        id = TrainingId(training.id),
        title = training.title,
        startDate = DateUtils.iso8601toZonedDateTime(training.startDate),
        endDate = DateUtils.iso8601toZonedDateTime(training.endDate),
        status = GatewayMapper.asTrainingStatus(training.result),
        enrollmentType = GatewayMapper.asEnrollmentType(enrollType = training.enrollmentType),
        enrollmentId = EnrollmentId(training.enrollmentId),
        progress = 0.0
    )
}

    /**
     * The `type` field receives the enrollment type, while the raw JSON `type` string becomes
     * `contentType`. A null status maps to `UNKNOWN`, and a null description maps to "".
     */
    internal fun asCourseInfo(course: CourseJson): CourseInfo {
        return CourseInfo(
            id = CourseId(course.id),
            title = course.title,
            type = GatewayMapper.asEnrollmentType(course.enrollmentType),
            progress = course.progress,
            status = course.status?.asContentStatus()
                ?: ContentStatus.UNKNOWN,
            statusDescription = course.statusDescription ?: "",
            contentType = ContentItemType.from(course.type),
            isLockAfterDueDate = course.lockAfterDueDate,
            dueDate = DateUtils.iso8601toZonedDateTime(course.dueDate),
            completionDate = DateUtils.iso8601toZonedDateTime(course.completionDate),
            enrollmentDate = DateUtils.iso8601toZonedDateTime(course.enrollmentDate)
        )
    }

    /**
     * Used for course entries whose type is the learning-track value. The same JSON `id` is
     * wrapped as a `LearningTrackId` instead of a `CourseId`, and the progress value is copied
     * unchanged.
     */
    internal fun asLearningTrack(course: CourseJson): LearningTrackSummary {
        return LearningTrackSummary(
            id = LearningTrackId(course.id),
            title = course.title,
            status = course.status?.asContentStatus() ?: ContentStatus.UNKNOWN,
            statusDescription = course.statusDescription.orEmpty(),
            dueDate = DateUtils.iso8601toZonedDateTime(course.dueDate),
            enrollmentType = GatewayMapper.asEnrollmentType(course.enrollmentType),
            enrollmentDate = DateUtils.iso8601toZonedDateTime(course.enrollmentDate),
            isLockAfterDueDate = course.lockAfterDueDate,
            progress = course.progress
        )
    }
