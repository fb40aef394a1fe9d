package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.LearningTrackId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import org.threeten.bp.ZonedDateTime

/** A learning track in a learner's content list, without its stages. */
data class LearningTrackSummary(
    val id: LearningTrackId,
    val title: String,
    val status: ContentStatus,
    val statusDescription: String,
    val dueDate: ZonedDateTime?,
    val enrollmentType: EnrollmentType,
    val enrollmentDate: ZonedDateTime?,
    val isLockAfterDueDate: Boolean,
    val progress: Double,
)
