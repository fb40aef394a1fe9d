package com.torleno.islearn.feature_public_profile_impl.presentation.employee

import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result
import com.torleno.islearn.feature_public_profile_impl.ui.employee.adapter.EmployeeInfoItem

/**
 * The employee screen. [error] is set only when nothing could be shown; a colleague already in the
 * cache stays on screen while they load again.
 */
data class EmployeeState(
    val employeeId: EmployeeId? = null,
    val isFromOrgChart: Boolean = false,
    val isLoading: Boolean = false,
    val items: List<EmployeeInfoItem> = emptyList(),
    val error: Result.Error? = null,
    val canReport: Boolean = false,
)
