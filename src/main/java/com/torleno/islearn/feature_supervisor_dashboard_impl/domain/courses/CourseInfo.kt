package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.CourseId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import org.threeten.bp.ZonedDateTime

/** A learner's course with its progress; [type] tells how it was assigned, [contentType] what it is. */
data class CourseInfo(
    val id: CourseId,
    val title: String,
    val type: EnrollmentType,
    val progress: Double,
    val status: ContentStatus,
    val statusDescription: String,
    val contentType: ContentItemType,
    val isLockAfterDueDate: Boolean,
    val dueDate: ZonedDateTime?,
    val completionDate: ZonedDateTime?,
    val enrollmentDate: ZonedDateTime?,
)
