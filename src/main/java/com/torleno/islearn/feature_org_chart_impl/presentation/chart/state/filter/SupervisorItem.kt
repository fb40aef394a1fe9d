package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/** A supervisor (or co-supervisor) the list can be filtered by. */
data class SupervisorItem(
    val id: EmployeeId,
    val name: String,
    val jobTitle: String?,
    val avatarUrl: String?,
    val isSelected: Boolean = false,
)
