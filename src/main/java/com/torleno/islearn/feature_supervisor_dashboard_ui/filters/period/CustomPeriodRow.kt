/*
 * Binds the custom-period row from the current draft and reports choices through three callbacks
 * instead of changing anything itself. A tap on a non-custom row creates the default
 * Period.Custom. For a custom draft it also fills both dates and wires each one to pickDate.
 */
package com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period

import android.app.DatePickerDialog
import android.view.View
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_ui.R
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemCustomPeriodBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

private const val CUSTOM_PERIOD_DAYS = 30L

/**
 * The dashboards' picked-dates row under the fixed periods: chosen, it starts on the last 30 days,
 * and each date opens a date picker whose choice moves that end of the period.
 */
fun ItemCustomPeriodBinding.render(
    draft: Period,
    onChoose: (Period.Custom) -> Unit,
    onStartDate: (ZonedDateTime) -> Unit,
    onEndDate: (ZonedDateTime) -> Unit,
) {
    textViewTitle.setText(R.string.period_filter_custom_period)
    selectedIcon.visibility = if (draft is Period.Custom) View.VISIBLE else View.GONE
    datesContainer.visibility = if (draft is Period.Custom) View.VISIBLE else View.GONE
    root.setOnClickListener {
        if (draft !is Period.Custom) {
            // Truncating to days gives midnight in the device's zone; for a tap during day D, the
            // period runs from midnight of D minus 30 to midnight of D.
            val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            onChoose(Period.Custom(today.minusDays(CUSTOM_PERIOD_DAYS), today))
        }
    }
    // Dates are formatted and wired only for a custom draft; otherwise their container is hidden.
    if (draft !is Period.Custom) return
    val format = DateTimeFormatter.ofPattern(root.context.getString(R.string.period_filter_full_date_format))
    textViewStartDate.text = draft.start.format(format)
    textViewEndDate.text = draft.end.format(format)
    textViewStartDate.setOnClickListener { pickDate(draft.start, onStartDate) }
    textViewEndDate.setOnClickListener { pickDate(draft.end, onEndDate) }
}

/**
 * DatePickerDialog counts months from 0, while monthValue counts from 1, so one is subtracted
 * going in and added coming back: March is 3, the picker gets 2, and picking index 2 builds month
 * 3. with(LocalDate) keeps the old date's time and zone.
 */
private fun ItemCustomPeriodBinding.pickDate(date: ZonedDateTime, onPicked: (ZonedDateTime) -> Unit) = DatePickerDialog(
    root.context,
    { _, year, month, day -> onPicked(date.with(LocalDate.of(year, month + 1, day))) },
    date.year, date.monthValue - 1, date.dayOfMonth,
).show()
