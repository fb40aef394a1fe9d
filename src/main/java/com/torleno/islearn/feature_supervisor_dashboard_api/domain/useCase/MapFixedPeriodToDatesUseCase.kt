/*
 * Computes the request's from and to for each fixed period from one clock reading, with day
 * boundaries at midnight in now's own zone.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters
import javax.inject.Inject

/**
 * Turns a fixed period into the dates the dashboard request is made with.
 */
class MapFixedPeriodToDatesUseCase @Inject constructor() {

    /**
     * The span's first and last moment, counted from [now]: a running span (this week, the last
     * thirty days, ...) ends now, a past one (last week, month, year) at its own end. A custom
     * period is taken as picked.
     */
    fun map(period: Period, now: ZonedDateTime = ZonedDateTime.now()): Pair<ZonedDateTime, ZonedDateTime> {
        // Midnight of now's day in now's zone. Every fixed span starts from it, so starts fall on
        // day boundaries while running spans end at now's time of day.
        val today = now.truncatedTo(ChronoUnit.DAYS)
        return when (period) {
            is Period.Custom -> period.start to period.end
            // previousOrSame keeps today when today is Monday. On a Wednesday at 15:00 the span
            // runs from this Monday 00:00 to Wednesday 15:00.
            Period.Fixed.THIS_WEEK -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) to now
            // This week's Monday is the end and one week earlier is the start, so last week ends
            // where this week starts, at Monday 00:00.
            Period.Fixed.LAST_WEEK -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).let { it.minusWeeks(1) to it }
            Period.Fixed.THIS_MONTH -> today.withDayOfMonth(1) to now
            // From midnight on the first of the previous month to midnight on the first of this
            // month; minusMonths carries across the year change.
            Period.Fixed.LAST_MONTH -> today.withDayOfMonth(1).let { it.minusMonths(1) to it }
            // Counted from midnight, so the span covers the thirty whole days before today plus
            // today up to now.
            Period.Fixed.LAST_THIRTY -> today.minusDays(30) to now
            Period.Fixed.LAST_NINETY -> today.minusDays(90) to now
            Period.Fixed.THIS_YEAR -> today.withDayOfYear(1) to now
            Period.Fixed.LAST_YEAR -> today.withDayOfYear(1).let { it.minusYears(1) to it }
        }
    }
}
