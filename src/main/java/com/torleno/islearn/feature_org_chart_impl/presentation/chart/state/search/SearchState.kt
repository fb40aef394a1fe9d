package com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.search

import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.EmployeePagerData
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary

/**
 * The search over the diagram: departments are matched here by name from the full list, employees
 * are paged from the server.
 */
data class SearchState(
    val isActive: Boolean = false,
    val query: String = "",
    val departments: List<DepartmentSummary> = emptyList(),
    val employees: EmployeePagerData = PagerData.default(),
)
