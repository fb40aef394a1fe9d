package com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * Contract with three actions: changing the collapsed state, unselecting one employee by
 * EmployeeId, and opening the filter.
 */
interface ISupervisorFilterCallback {
    fun changeCollapsedState()

    fun unselect(id: EmployeeId)

    fun openFilter()
}
