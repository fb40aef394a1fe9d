/*
 * Holds the date and time step's choices; the executor joins date and time into one start moment
 * only when both are set.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.state

import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

/** When the new session starts and how long it lasts (minutes); [screenType] is the picker shown. */
data class DateTimeSelectionState(
    val screenType: ScreenType,
    val startDate: ZonedDateTime?,
    val startTime: LocalTime?,
    val duration: Int,
) {
    enum class ScreenType {
        CONTENT, DATE_PICKER, TIME_PICKER, DURATION_PICKER
    }

    companion object {
        /**
         * One hour; new sessions and edit states both start from it.
         */
        const val DEFAULT_DURATION = 60

        fun default() = DateTimeSelectionState(ScreenType.CONTENT, null, null, DEFAULT_DURATION)
    }
}
