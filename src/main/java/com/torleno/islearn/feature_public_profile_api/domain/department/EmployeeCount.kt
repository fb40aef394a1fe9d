/*
 * Derives the three counts the department screen shows from the two server values.
 */
package com.torleno.islearn.feature_public_profile_api.domain.department

/**
 * A department's head count as the server gives it: [common] with all its child departments,
 * [current] in the department itself. The department screen shows it from three sides.
 */
data class EmployeeCount(
    val common: Int,
    val current: Int
) {

    val includeChildren: Int
        get() = common

    val excludeChildren: Int
        get() = current

    /**
     * Example: common 12 and current 5 give 7. The value is not clamped, so a current above common
     * gives a negative count.
     */
    val onlyChildren: Int
        get() = common - current
}
