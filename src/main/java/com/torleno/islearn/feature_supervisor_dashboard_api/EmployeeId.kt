package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * A team member's user id.
 */
@JvmInline
value class EmployeeId(val value: String)
