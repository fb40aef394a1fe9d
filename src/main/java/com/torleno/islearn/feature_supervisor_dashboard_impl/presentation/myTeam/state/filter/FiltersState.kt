/*
 * Holds the my-team filter state and derives from it the badge count and a default check. The
 * drafts of the period and learning screens live beside active, so editing a screen does not
 * change the list until its value is copied into active. default() starts every filter at its
 * neutral value, with all attention kinds unselected and no panel rows.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter

import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType

/**
 * The team's filters: the [active] ones the list is built with, the drafts of the period and
 * learning screens (applied into [active] only on confirm), the rows of the filter panel, and
 * whether the subordination filter is offered (only to a supervisor with functional subordinates).
 */
data class FiltersState(
    val active: Filter,
    val periodFilterState: CommonState.PeriodFilterState,
    val learningFilterState: LearningFilterState,
    val rootFilterItems: List<RootFilterItem>,
    val isSubordinationFilterEnabled: Boolean,
) {
    /** The filters in force. */
    data class Filter(
        val period: Period,
        val learning: LearningFilterState.Target,
        val enrollmentType: EnrollmentTypeFilter,
        val subordinationType: SubordinationTypeFilter,
        val attentions: List<AttentionFilter>,
    ) {
        /** How many of the panel's filters differ from their default (the filters tab's badge). */
        val countOfApplied: Int
            get() = listOf(
                learning != LearningFilterState.Target.ALL,
                enrollmentType != EnrollmentTypeFilter.ALL,
                period != Period.default(),
                subordinationType != SubordinationTypeFilter.ALL,
            ).count { it }

        /**
         * Compares with a freshly built default using data-class equality, so attention selections
         * count here even though countOfApplied ignores them. With one attention kind selected,
         * countOfApplied is 0 but isDefault is false. A learning target of one course plus
         * enrollment REQUIRED gives a badge of 2.
         */
        val isDefault: Boolean get() = this == default()

        companion object {
            // The attention list holds every AttentionType once, in declaration order. The period
            // is compared with Period.default() by equality, so a period equal to it counts as not
            // applied.
            fun default() = Filter(
                period = Period.default(),
                learning = LearningFilterState.Target.ALL,
                enrollmentType = EnrollmentTypeFilter.ALL,
                subordinationType = SubordinationTypeFilter.ALL,
                attentions = AttentionType.values().map { AttentionFilter(it, isSelected = false) },
            )
        }
    }

    /** The filters a tab chip opens the panel at. */
    enum class StandaloneFilterType {
        LEARNING,
        ENROLLMENT_TYPE,
        PERIOD,
        SUBORDINATION_TYPE,
    }

    companion object {
        fun default() = FiltersState(
            active = Filter.default(),
            periodFilterState = CommonState.PeriodFilterState(Period.default()),
            learningFilterState = LearningFilterState.default(),
            rootFilterItems = emptyList(),
            isSubordinationFilterEnabled = false,
        )
    }
}
