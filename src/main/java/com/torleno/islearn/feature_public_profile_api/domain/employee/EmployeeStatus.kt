/*
 * Holds the employee statuses the code knows, of which NORMAL is the only one.
 */
package com.torleno.islearn.feature_public_profile_api.domain.employee

enum class EmployeeStatus {
    NORMAL
}
