/*
 * Turns a content item's duration, time spent, attempt limit and source into the four optional
 * rows of the info table, with times formatted by formatDuration. Each row is worked out on its
 * own as a nullable string. createTableViewState returns Hidden when all four are null and Shown
 * otherwise. The table's render extension then reads that state to hide the whole table or single
 * rows.
 */
package com.torleno.islearn.corecontentui.ui

import android.content.res.Resources
import com.torleno.islearn.corecontentui.R
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItem
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState
import com.torleno.islearn.coreres.R as CoreRes

/**
 * Builds the view states the info screens of every content kind share, so a course, an
 * assignment and a learning path show their table alike.
 */
object InfoViewViewStateFactory {

    private const val SECONDS_IN_MINUTE = 60L
    private const val MINUTES_IN_HOUR = 60L

    /** Rows the item has no value for are left out; an item with none hides the table. */
    fun createTableViewState(item: UIContentItem, resources: Resources): CourseInfoTableViewState {
        val content = item.contentItem
        // A zero or negative duration counts as no value and drops the row; the time spent below
        // is dropped the same way when it is missing or not positive.
        val duration = content.duration.takeIf { it > 0 }?.let { formatDuration(resources, it) }
        val spentTime = content.timeSpent?.takeIf { it > 0 }?.let { formatDuration(resources, it) }
        // Only an item with a limit gets this row. Used attempts beyond the limit show as zero
        // left, never a negative count: max 3 with 5 used gives 0 of 3.
        val attempts = content.attempts.maxCount?.let { max ->
            resources.getString(
                R.string.infoview_attempts_left,
                (max - content.attempts.usedCount).coerceAtLeast(0),
                max
            )
        }
        val source = content.contentSource?.takeIf { it.isNotBlank() }
        return if (duration == null && spentTime == null && attempts == null && source == null) {
            CourseInfoTableViewState.Hidden
        } else {
            CourseInfoTableViewState.Shown(duration, spentTime, attempts, source)
        }
    }

    /** Hours and minutes; under a minute, the seconds. */
    fun formatDuration(resources: Resources, seconds: Long): String {
        val minutes = seconds / SECONDS_IN_MINUTE
        val hours = minutes / MINUTES_IN_HOUR
        val restMinutes = minutes % MINUTES_IN_HOUR
        // Worked examples: 3720 seconds is 62 minutes, so hours 1 and restMinutes 2, giving the
        // hours text, a space, then the minutes text. 59 seconds gives minutes 0 and shows
        // seconds. 7200 gives exactly 2 hours with no minutes part.
        return when {
            minutes == 0L -> resources.getString(CoreRes.string.seconds_short, seconds)
            hours == 0L -> resources.getString(CoreRes.string.minutes_short, restMinutes)
            restMinutes == 0L -> resources.getString(CoreRes.string.hours_short, hours)
            else -> resources.getString(CoreRes.string.hours_short, hours) + " " +
                resources.getString(CoreRes.string.minutes_short, restMinutes)
        }
    }
}
