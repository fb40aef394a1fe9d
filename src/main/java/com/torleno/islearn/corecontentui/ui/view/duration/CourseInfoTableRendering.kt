/*
 * Binds a CourseInfoTableViewState to the shared table layout. Hidden hides the root; for Shown,
 * each row's value text and the visibility of its flow come from the matching nullable field.
 */
package com.torleno.islearn.corecontentui.ui.view.duration

import androidx.core.view.isVisible
import com.torleno.islearn.corecontentui.databinding.ViewInfoviewDurationBinding

/** Shows the table's rows in the info views' shared table layout; a row with no value is gone. */
fun ViewInfoviewDurationBinding.render(table: CourseInfoTableViewState) {
    val shown = table as? CourseInfoTableViewState.Shown
    root.isVisible = shown != null
    // Texts are reset to empty even when the table is hidden, so a reused binding keeps no value
    // from an earlier item.
    durationValue.text = shown?.duration.orEmpty()
    durationFlow.isVisible = shown?.duration != null
    spentTimeValue.text = shown?.spentTime.orEmpty()
    spentTimeFlow.isVisible = shown?.spentTime != null
    attemptsCountValue.text = shown?.attemptsCount.orEmpty()
    attemptsCountFlow.isVisible = shown?.attemptsCount != null
    contentSourceValue.text = shown?.contentSource.orEmpty()
    contentSourceFlow.isVisible = shown?.contentSource != null
}
