/*
 * Holds the profile screen's state: an immutable page stack plus two flags recording how the
 * screen was opened, which the executor reads to choose how Back leaves.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile.state

import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

/**
 * The public profile screen: the pages stepped through inside it, the last one on top. A colleague
 * leads to their department and a department to its people, all within the one screen, so that
 * back returns page by page before the screen itself closes. [isInChartSheet]: shown in the org
 * chart diagram's bottom sheet, whose chart then takes what the pages ask of the chart.
 */
data class PublicProfileState(
    val pages: List<Page> = emptyList(),
    val isFromOrgChart: Boolean = false,
    val isInChartSheet: Boolean = false,
) {
    /**
     * This is null only while pages is empty, that is, before Init or InitDepartment.
     */
    val topPage: Page? get() = pages.lastOrNull()

    sealed interface Page {
        /** [isSelf]: the signed-in user's own profile, edited rather than reported. */
        data class Employee(val id: EmployeeId, val isSelf: Boolean) : Page

        // Equality is by id, so the executor's check against the top page compares ids.
        data class Department(val id: DepartmentId) : Page
    }
}
