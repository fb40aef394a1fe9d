/*
 * State of the attempt editor. progress is null whenever no upload report is pending, and while
 * isSending is true a second send is ignored.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.attemptEditor

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.presentation.AttachmentItem

/** The attempt being written: its text, its attachments, and the upload's progress once sent. */
data class AttemptEditorState(
    val data: AttemptEditData,
    val isImprovementEnabled: Boolean,
    val text: String,
    val attachments: List<AttachmentItem>,
    val progress: LoadingProgressData?,
    val isSending: Boolean,
) {
    companion object {
        /**
         * Starts empty and idle, with the toggle read once; showAttachments fills in the
         * attachments later.
         */
        fun default(data: AttemptEditData, toggle: IAssignmentImprovementFeatureToggle) =
            AttemptEditorState(data, toggle.isEnabled, "", emptyList(), null, false)
    }
}
