/*
 * Separate id types keep course, training, track and enrollment ids apart, and each one compiles
 * to a plain String.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain

@JvmInline
value class CourseId(val value: String)

@JvmInline
value class TrainingId(val value: String)

@JvmInline
value class LearningTrackId(val value: String)

@JvmInline
value class EnrollmentId(val value: String)
