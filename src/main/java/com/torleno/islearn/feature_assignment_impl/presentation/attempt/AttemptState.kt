/*
 * Screen state for one sent attempt. default starts author and text as empty strings and
 * attachments as an empty list; AttemptViewModel fills them in once the user flow emits and the
 * stored attempt is read.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attempt

import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentItem

/** The attempt screen: the login of the learner who wrote it, its text and the files attached to it. */
data class AttemptState(
    val isImprovementEnabled: Boolean,
    val courseId: Long?,
    val attemptServerId: Long,
    val contentId: Long,
    val author: String,
    val text: String,
    val attachments: List<AttachmentItem>,
) {
    companion object {
        /**
         * Reads the toggle once, so a later change to it never reaches a state already built.
         */
        fun default(
            toggle: IAssignmentImprovementFeatureToggle,
            courseId: Long?,
            attemptServerId: Long,
            contentId: Long,
        ) = AttemptState(toggle.isEnabled, courseId, attemptServerId, contentId, "", "", emptyList())
    }
}
