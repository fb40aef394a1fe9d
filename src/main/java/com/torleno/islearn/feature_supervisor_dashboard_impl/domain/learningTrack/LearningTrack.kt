/*
 * Read model for one learning track: the track holds its stages, each stage holds its courses, and
 * a separate progress record carries the course counts. Nothing here computes values; every field
 * is as its producer filled it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningTrack

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import org.threeten.bp.ZonedDateTime

/** A learner's learning track with its stages and course counts. */
data class LearningTrackInfo(
    val title: String,
    val status: ContentStatus,
    val statusDescription: String,
    val dueDate: ZonedDateTime?,
    val assignedDate: ZonedDateTime,
    val enrollmentType: EnrollmentType,
    val stages: List<LearningTrackStage>,
    val progress: LearningTrackProgress,
)

/**
 * The counts cover the whole track, not one stage; for example, 3 of 10 courses done with 2
 * overdue gives completedCourseCount 3, totalCourseCount 10 and overdueCourseCount 2.
 */
data class LearningTrackProgress(
    val completedCourseCount: Int,
    val totalCourseCount: Int,
    val overdueCourseCount: Int,
)

data class LearningTrackStage(
    val title: String,
    val isActive: Boolean,
    val courses: List<LearningTrackCourse>,
)

data class LearningTrackCourse(
    val id: CourseId,
    val title: String,
    val status: ContentStatus,
    val statusDescription: String,
    val dueDate: ZonedDateTime?,
    val accessDate: ZonedDateTime?,
    val enrollmentDate: ZonedDateTime?,
    val completionDate: ZonedDateTime?,
    val isAvailable: Boolean,
)
