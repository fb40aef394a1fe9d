/*
 * Turns a path's UIContentItem into the duration table and the description text of the details
 * tab. The table comes from the shared InfoViewViewStateFactory using this class's Resources, so
 * its labels follow the current configuration.
 */
package com.torleno.islearn.feature_info_learning_path.presentation

import android.content.res.Resources
import com.torleno.islearn.corecontentui.ui.InfoViewViewStateFactory
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItem
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState
import javax.inject.Inject

/** The view states of a learning path's details tab that come from the path's own item. */
class LearningPathViewStateProvider @Inject constructor(
    private val resources: Resources,
) {
    fun getDurationViewState(item: UIContentItem): CourseInfoTableViewState =
        InfoViewViewStateFactory.createTableViewState(item, resources)

    /** The path's description; empty when it has none, which the tab shows as its placeholder. */
    fun getDescriptionViewState(item: UIContentItem): String =
        item.contentItem.description?.trim().orEmpty()
}
