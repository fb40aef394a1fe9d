package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * Head counts of a department level: everyone in it, those that fit the filters, and those shown.
 */
data class EmployeeCount(
    val total: Int,
    val fitsByFilters: Int,
    val shown: Int
)
