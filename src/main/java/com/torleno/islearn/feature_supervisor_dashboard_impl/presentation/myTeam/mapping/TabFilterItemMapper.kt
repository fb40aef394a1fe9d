/*
 * Turns the filter state of the team screen into the ordered list of tab filter items, taking
 * every value from the active filters.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.TabFilterItem

import javax.inject.Inject

class TabFilterItemMapper @Inject constructor() {

    /**
     * Learning, enrollment and period items are always present in that order. The subordination
     * item is appended last, and only when the state enables it, so the list holds three or four
     * entries.
     */
    fun map(filter: FiltersState): List<TabFilterItem> {
        val active = filter.active
        return buildList {
            add(TabFilterItem.Learning(active.learning))
            add(TabFilterItem.Enrollment(active.enrollmentType))
            add(TabFilterItem.Period(active.period))
            if (filter.isSubordinationFilterEnabled) {
                add(TabFilterItem.Subordination(active.subordinationType))
            }
        }
    }
}
