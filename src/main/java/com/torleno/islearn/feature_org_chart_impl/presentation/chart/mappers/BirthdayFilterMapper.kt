/*
 * Edits the birthday filter inside ChartState. The draft selection lives in all and the applied
 * one in previousSelected, and every step returns a new ChartState through update.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers

import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.birthday.BirthdayFilterState
import com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday.MonthItemMapper
import org.threeten.bp.Month

import javax.inject.Inject

/** The birthday filter's steps over the twelve months, named by [monthItemMapper]. */
class BirthdayFilterMapper @Inject constructor(
    private val monthItemMapper: MonthItemMapper,
) {

    fun ChartState.initMonthItems(): ChartState = update {
        // Builds all twelve months in calendar order, each ticked only if it is in the applied
        // set, so reopening the filter shows the last applied choice.
        copy(all = Month.values().map { monthItemMapper.map(it, isSelected = previousSelected.contains(it)) })
    }

    fun ChartState.changeMonthSelectedState(month: Month): ChartState = update {
        copy(all = all.map { if (it.month == month) it.copy(isSelected = !it.isSelected) else it })
    }

    /**
     * Toggles and then applies, so the change is committed at once; called on an unselected month,
     * it would select that month instead.
     */
    fun ChartState.unselectMonth(month: Month): ChartState =
        changeMonthSelectedState(month).applyBirthdayFilter()

    fun ChartState.resetBirthdayFilter(): ChartState = update {
        // Drops changes that were not applied: with MARCH applied and APRIL ticked since, only
        // MARCH stays ticked.
        copy(all = all.map { it.copy(isSelected = previousSelected.contains(it.month)) })
    }

    fun ChartState.applyBirthdayFilter(): ChartState = update { copy(previousSelected = selected) }

    private fun ChartState.update(change: BirthdayFilterState.() -> BirthdayFilterState): ChartState =
        copy(
            employeeListState = employeeListState.copy(
                filter = employeeListState.filter.copy(
                    birthdayFilterState = employeeListState.filter.birthdayFilterState.change()
                )
            )
        )
}
