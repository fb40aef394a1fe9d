/*
 * Turns a dashboard Period into the text on the period filter. Fixed spans read their translated
 * label from string resources. Custom spans format both dates with a pattern that is itself a
 * string resource, so the date layout follows the app's resources for the current locale.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period

import android.content.Context
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.R
import org.threeten.bp.format.DateTimeFormatter

/** A period in the dashboards' words: a fixed span by its name, picked dates as "from – to". */
class PeriodFilterStringMapper(private val context: Context) {

    /**
     * The when is an expression with no else branch, so a new Fixed value will not compile until
     * it is given a label here.
     */
    fun map(period: Period): String = when (period) {
        is Period.Custom -> {
            // The pattern is read on every call. With the pattern "dd.MM", a span from 3 to 9
            // March reads "03.03 – 09.03".
            val format = DateTimeFormatter.ofPattern(context.getString(R.string.period_filter_short_date_format))
            "${period.start.format(format)} – ${period.end.format(format)}"
        }
        Period.Fixed.THIS_WEEK -> context.getString(R.string.period_filter_this_week)
        Period.Fixed.LAST_WEEK -> context.getString(R.string.period_filter_last_week)
        Period.Fixed.THIS_MONTH -> context.getString(R.string.period_filter_this_month)
        Period.Fixed.LAST_MONTH -> context.getString(R.string.period_filter_last_month)
        Period.Fixed.LAST_THIRTY -> context.getString(R.string.period_filter_last_thirty)
        Period.Fixed.LAST_NINETY -> context.getString(R.string.period_filter_last_ninety)
        Period.Fixed.THIS_YEAR -> context.getString(R.string.period_filter_this_year)
        Period.Fixed.LAST_YEAR -> context.getString(R.string.period_filter_last_year)
    }
}
