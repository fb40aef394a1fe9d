/*
 * Wraps a learner's course, learning track or training in one sealed type, so a list can mix all
 * three and callers pick the kind with an exhaustive when.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.CourseInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingInfo

/** One item of a learner's content; [value] holds it whatever its kind. */
sealed interface LearnerContent {
    /**
     * Typed as Any here; each subtype narrows it to its own payload and returns the same object as
     * its named property.
     */
    val value: Any

    data class Course(val course: CourseInfo) : LearnerContent {
        override val value: CourseInfo get() = course
    }

    data class LearningTrack(val learningTrack: LearningTrackSummary) : LearnerContent {
        override val value: LearningTrackSummary get() = learningTrack
    }

    data class Training(val training: TrainingInfo) : LearnerContent {
        override val value: TrainingInfo get() = training
    }
}
