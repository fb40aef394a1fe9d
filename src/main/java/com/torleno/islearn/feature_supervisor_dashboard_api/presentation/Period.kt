/*
 * Either one of eight named spans or a Custom pair of instants; MapFixedPeriodToDatesUseCase turns
 * either into the request's from and to.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.presentation

import org.threeten.bp.ZonedDateTime

/**
 * The time span the dashboards count progress in: one of the fixed spans, or dates the user
 * picked.
 */
sealed interface Period {

    enum class Fixed : Period {
        THIS_WEEK,
        LAST_WEEK,
        THIS_MONTH,
        LAST_MONTH,
        LAST_THIRTY,
        LAST_NINETY,
        THIS_YEAR,
        LAST_YEAR
    }

    /**
     * MeasureCustomPeriodUseCase keeps its ends in order; this class itself does not check them.
     */
    data class Custom(val start: ZonedDateTime, val end: ZonedDateTime) : Period

    companion object {

        /** The span a dashboard opens with and returns to on reset. */
        fun default(): Period = Fixed.LAST_THIRTY
    }
}
