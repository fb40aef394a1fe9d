/*
 * Holds everything the department screen renders. DepartmentViewModel copies it on every change.
 * The departmentId, access flag and sheet flag are set on open, and the department and tab on each
 * successful load.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.department

import com.torleno.islearn.feature_public_profile_api.domain.department.Department
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import com.torleno.islearn.feature_public_profile_api.domain.result.Result

/**
 * The department screen. [selectedTab] is null while the department has no child departments, so
 * there is nothing to switch between. [isNoAccess]: the account has no org chart, so no department
 * can be shown. [isInChartSheet]: the card in the org chart diagram's sheet, whose chart shows the
 * department's people and focuses it, rather than a new chart being opened.
 */
data class DepartmentState(
    val departmentId: DepartmentId? = null,
    val department: Department? = null,
    val selectedTab: Tab? = null,
    val isLoading: Boolean = false,
    val error: Result.Error? = null,
    val isNoAccess: Boolean = false,
    val isInChartSheet: Boolean = false,
) {
    /** Whose employees the list below the header shows. */
    enum class Tab {
        /**
         * Lists only the department's own id; the first tab chosen once a department turns out to
         * have children.
         */
        ONLY_CURRENT,
        /**
         * Lists the descendants from GetChildDepartmentIdsUseCase, which never include the
         * department itself.
         */
        ONLY_CHILDREN
    }
}
