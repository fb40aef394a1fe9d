/*
 * Declares what the root filter list can report: opening the periods or learning views, and
 * picking an enrollment, subordination or attention type.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter

interface IRootFilterItemCallback {
    fun onOpenPeriods()

    fun onOpenLearning()

    /**
     * Takes the same parameter type as EnrollmentRootFilterViewHolder's onSelect.
     */
    fun onSelectEnrollment(type: EnrollmentTypeFilter)

    fun onSelectSubordination(type: SubordinationTypeFilter)

    fun onSelectAttention(type: AttentionType)
}
