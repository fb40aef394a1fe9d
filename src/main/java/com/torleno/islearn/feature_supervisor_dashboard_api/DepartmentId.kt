package com.torleno.islearn.feature_supervisor_dashboard_api

/**
 * The same department id as [domain.models.DepartmentId], under the name the search code imports.
 */
typealias DepartmentId = com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentId
