/*
 * Holds what the learning track details tab shows. The default, a hidden table with an empty
 * description, stays until the track's content arrives.
 */
package com.torleno.islearn.feature_info_learning_track_impl.presentation.details

import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState

/** The details tab of a learning track: its table and description, empty until the track is known. */
data class DetailsState(
    val table: CourseInfoTableViewState,
    val description: String,
) {
    companion object {
        fun default() = DetailsState(CourseInfoTableViewState.Hidden, "")
    }
}
