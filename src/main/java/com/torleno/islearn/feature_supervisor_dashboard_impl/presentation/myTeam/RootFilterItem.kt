/*
 * Defines the rows of a filter list as adapter items, one subclass per filter kind, and each
 * subclass passes a fixed item type code to BaseAdapterItem. The codes in the companion object are
 * the distinct integers 0 to 4.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.AttentionFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState

sealed class RootFilterItem(itemType: Int) : BaseAdapterItem(itemType) {

    /**
     * count is stored apart from items, so nothing here makes it equal items.size.
     */
    data class Attentions(
        val count: Int,
        val items: List<AttentionFilter>,
    ) : RootFilterItem(ATTENTIONS)

    data class Learning(
        val target: LearningFilterState.Target,
    ) : RootFilterItem(LEARNING)

    data class Enrollment(
        val filter: EnrollmentTypeFilter
    ) : RootFilterItem(ENROLLMENT)

    /**
     * The type is fully qualified because this nested class is itself named Period, so the simple
     * name would refer to the class itself.
     */
    data class Period(
        val period: com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period,
    ) : RootFilterItem(PERIOD)

    data class Subordination(
        val filter: SubordinationTypeFilter,
    ) : RootFilterItem(SUBORDINATION)

    /**
     * Each constant must stay unique, since two subclasses sharing a code would have the same item
     * type.
     */
    companion object {
        const val ATTENTIONS = 0
        const val LEARNING = 1
        const val ENROLLMENT = 2
        const val PERIOD = 3
        const val SUBORDINATION = 4
    }
}
