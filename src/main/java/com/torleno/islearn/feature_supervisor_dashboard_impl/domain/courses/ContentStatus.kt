/*
 * One status set, shared by courses, learning tracks and the courses inside a track's stages.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses

/** A learner's standing in a course or learning track as the dashboard shows it. */
enum class ContentStatus {
    UNKNOWN, NOT_STARTED, IN_PROGRESS, INCOMPLETE, FAILED, PASSED, COMPLETE, LOCKED, PENDING, ACCEPTED, DECLINED
}
