/*
 * Holds everything the new employees list and its gallery render from, as one immutable value that
 * the reducer replaces through copy. The list reads the tabs, employees, refresh flag and screen
 * type, and the gallery reads the gallery employee, position, colors and progress items.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation.list

import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.ProgressItem
import com.torleno.islearn.feature_new_employees_impl.ui.list.tabs.DepartmentTab

/**
 * [galleryEmployeeId] is null while the gallery is closed; [listPositions] keeps each department's
 * scroll offset.
 */
data class NewEmployeesState(
    val screenType: ScreenType = ScreenType.LOADING,
    val isRefreshing: Boolean = false,
    val employees: List<Employee> = emptyList(),
    val galleryColors: List<String> = emptyList(),
    val tabs: List<DepartmentTab> = emptyList(),
    val departmentId: DepartmentId? = null,
    val progressItems: List<ProgressItem> = emptyList(),
    val galleryEmployeeId: EmployeeId? = null,
    val galleryPosition: Int = 0,
    val listPositions: Map<DepartmentId, Int> = emptyMap(),
) {
    /**
     * NO_CONNECTION and SERVER_ERROR are the two values the list treats as errors, and for them it
     * hides its pager.
     */
    enum class ScreenType { LOADING, CONTENT, NO_CONNECTION, SERVER_ERROR }

    /** The employees of the chosen department, or all when none is chosen: what the gallery pages through. */
    val departmentEmployees: List<Employee>
        get() = departmentId?.let { id -> employees.filter { it.department.id == id } } ?: employees
}
