/*
 * List screen state. default starts with no attempts, and AttemptListViewModel fills them from the
 * storage flow.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attemptList

import com.torleno.islearn.feature_assignment_impl.presentation.AttemptUiData

/** The attempts the learner sent for an assignment, newest first; empty until any is known. */
data class AttemptListState(
    val courseId: Long?,
    val assignmentId: Long,
    val attempts: List<AttemptUiData>,
) {
    companion object {
        fun default(courseId: Long?, assignmentId: Long) = AttemptListState(courseId, assignmentId, emptyList())
    }
}
