/*
 * Turns the filter state into the panel's row list, reading only the active filters plus the
 * subordination flag.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import javax.inject.Inject

/**
 * The filter panel's rows for the filters in force: attention kinds, learning, enrollment and
 * period, and subordination where it is offered.
 */
class RootFilterItemMapper @Inject constructor() {
    fun map(filters: FiltersState): List<RootFilterItem> {
        val active = filters.active
        return buildList {
            // The Attentions row carries how many attention kinds are selected next to the full
            // list; for example, 2 selected of 5 gives 2.
            add(RootFilterItem.Attentions(active.attentions.count { it.isSelected }, active.attentions))
            add(RootFilterItem.Learning(active.learning))
            add(RootFilterItem.Enrollment(active.enrollmentType))
            add(RootFilterItem.Period(active.period))
            // The list always has four rows; the Subordination row makes it five, and only when
            // that filter is enabled.
            if (filters.isSubordinationFilterEnabled) add(RootFilterItem.Subordination(active.subordinationType))
        }
    }
}
