package com.torleno.islearn.feature_public_profile_api.domain.employee

/**
 * An employee's user id; the public profile opens by it.
 */
@JvmInline
value class EmployeeId(val value: String)
