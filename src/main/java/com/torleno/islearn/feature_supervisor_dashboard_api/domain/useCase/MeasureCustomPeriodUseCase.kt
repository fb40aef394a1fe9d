/*
 * Returns a new Custom each time and leaves the given one untouched. Each method compares the new
 * date only with the end it does not move.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase

import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Moves one end of a custom period. The other end follows when it would be crossed, so the
 * period never ends before it starts.
 */
class MeasureCustomPeriodUseCase @Inject constructor() {

    /**
     * On a Monday–Friday span, moving the start to Saturday gives Saturday–Saturday, a zero-length
     * span. An end equal to the new date is kept as it is.
     */
    fun updateStart(period: Period.Custom, date: ZonedDateTime): Period.Custom =
        Period.Custom(start = date, end = if (period.end.isBefore(date)) date else period.end)

    fun updateEnd(period: Period.Custom, date: ZonedDateTime): Period.Custom =
        Period.Custom(start = if (period.start.isAfter(date)) date else period.start, end = date)
}
