/*
 * Lists the kinds of section the details tab can hold. These are the duration table, the
 * description text with a full-screen flag, a team-learning entry, the expert card with its
 * conversation and two feature flags, and an unenroll button.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.state

import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState
import com.torleno.islearn.feature_messaging_api.CourseConversation

/** A section of a learning path's details tab, in the order the tab shows them. */
sealed class DetailsItem {
    data class Duration(val viewState: CourseInfoTableViewState) : DetailsItem()

    data class Description(val text: String, val isFullscreen: Boolean) : DetailsItem()

    /** A supervisor may ask for the path to be assigned to their team. */
    object TeamLearning : DetailsItem()

    data class Expert(
        val conversation: CourseConversation,
        val isAssignmentImprovementEnabled: Boolean,
        val isPublicProfileEnabled: Boolean,
    ) : DetailsItem()

    object UnenrollButton : DetailsItem()
}
