/*
 * A closed set of four chip kinds, each a data class holding the one filter value it shows. Two
 * chips for the same value therefore compare equal, and a when over the chips must cover every
 * kind.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState

/**
 * One chip of the filters row above the team list, showing a filter in force; the subordination
 * chip only where that filter is offered.
 */
sealed interface TabFilterItem {
    data class Learning(val target: LearningFilterState.Target) : TabFilterItem
    data class Enrollment(val filter: EnrollmentTypeFilter) : TabFilterItem
    data class Period(val period: com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period) : TabFilterItem
    data class Subordination(val filter: SubordinationTypeFilter) : TabFilterItem
}
