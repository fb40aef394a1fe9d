/*
 * Holds the info table's state as either Hidden or Shown with four optional row texts;
 * InfoViewViewStateFactory builds it and the render extension draws it.
 */
package com.torleno.islearn.corecontentui.ui.view.duration

/**
 * The table under an item's title: its duration, the time spent, the launches left and where
 * the content comes from. A null row is left out; with no rows at all the table is [Hidden].
 */
sealed class CourseInfoTableViewState {
    object Hidden : CourseInfoTableViewState()

    data class Shown(
        val duration: String?,
        val spentTime: String?,
        val attemptsCount: String?,
        val contentSource: String?,
    ) : CourseInfoTableViewState()
}
