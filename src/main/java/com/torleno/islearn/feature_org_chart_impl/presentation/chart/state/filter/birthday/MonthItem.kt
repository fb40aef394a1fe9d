/*
 * Birthday filter items and state; selected is recomputed from the month items on each read.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.birthday

import org.threeten.bp.Month

/** A birth month the list can be filtered by, with its shown name. */
data class MonthItem(
    val month: Month,
    val name: String,
    val isSelected: Boolean = false,
)

/** The birthday filter; [previousSelected] is the selection last applied. */
data class BirthdayFilterState(
    val all: List<MonthItem> = emptyList(),
    val previousSelected: Set<Month> = emptySet(),
    val isCollapsed: Boolean = true,
) {
    /**
     * Duplicates collapse: two selected items of one month give a one-month set.
     */
    val selected: Set<Month>
        get() = all.filter { it.isSelected }.map { it.month }.toSet()
}
