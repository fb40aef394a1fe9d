/*
 * Types a department's server id, which getDepartment puts into the request path.
 */
package com.torleno.islearn.feature_public_profile_api.domain.department

@JvmInline
value class DepartmentId(val value: String)
