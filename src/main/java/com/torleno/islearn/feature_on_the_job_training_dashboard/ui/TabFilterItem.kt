/*
 * Carries one chip's data as a data class, so two chips with the same fields are equal. The type
 * alone picks the chip's title and the action its tap sends. Period and subordination are optional
 * and stay null when unused.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period

/**
 * One chip of the filters row above the list: which filter it opens and what is chosen in it
 * ([value] is empty while nothing is; the period and the subordination are put in words by the row,
 * which has the strings). [Type.ALL] opens the whole filter list, [value] counting the applied ones.
 */
data class TabFilterItem(
    val type: Type,
    val value: String = "",
    val period: Period? = null,
    val subordination: SubordinationTypeFilter? = null,
) {

    enum class Type {
        ALL, PERIOD, SUBORDINATION, CHECKLIST
    }
}
