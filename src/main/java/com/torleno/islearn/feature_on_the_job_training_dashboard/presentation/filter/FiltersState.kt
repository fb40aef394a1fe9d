/*
 * Filter state is split between what is applied and one draft per filter screen. default() builds
 * the starting state with no filter in effect, and countOfApplied tells how many filters differ
 * from that start. Every value here is an immutable data class, so a change is made by copying.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period

/**
 * The dashboard's filters: [active] is what the list is loaded with; the period and checklist
 * screens edit their own drafts ([periodFilterState], [checklistFilterState]) until applied.
 */
data class FiltersState(
    val active: Filters,
    val periodFilterState: PeriodFilterState,
    val checklistFilterState: ChecklistFilterState,
) {

    /**
     * The attention kinds only pick rows out of the loaded list, so they are not counted among the
     * applied filters.
     */
    data class Filters(
        val period: Period,
        val subordinationType: SubordinationTypeFilter,
        val checklists: List<ChecklistFilterState.Target>,
        val attentionTypes: Set<AttentionType>,
    ) {
        /**
         * Counts the true flags. For example, a non-default period and two checklists with ALL
         * subordination give 2, and attention kinds never add to the count.
         */
        val countOfApplied: Int
            get() = listOf(
                period != Period.default(),
                subordinationType != SubordinationTypeFilter.ALL,
                checklists.isNotEmpty(),
            ).count { it }

        companion object {
            /**
             * This is the baseline that countOfApplied compares against, so default() itself
             * counts 0.
             */
            fun default() = Filters(Period.default(), SubordinationTypeFilter.ALL, emptyList(), emptySet())
        }
    }

    data class PeriodFilterState(
        val period: Period
    )

    /**
     * A filter the root filter list can scroll to when opened from elsewhere.
     */
    enum class StandaloneFilterType {
        SUBORDINATION_TYPE
    }

    companion object {
        fun default() = FiltersState(
            active = Filters.default(),
            periodFilterState = PeriodFilterState(Period.default()),
            checklistFilterState = ChecklistFilterState(),
        )
    }
}
