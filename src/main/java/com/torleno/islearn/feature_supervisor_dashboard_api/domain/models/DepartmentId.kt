package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * A department's server id. The dashboards pass it on as it came (screen actions, breadcrumbs),
 * so it is the plain string.
 */
typealias DepartmentId = String
