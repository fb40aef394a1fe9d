package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * What the dashboards hand on about a team member when they open the member's screen or a chat.
 */
data class EmployeeInfo(
    val id: EmployeeId,
    val name: String,
    val avatarUrl: String?,
    val jobTitle: String?
)
