/*
 * Defines the closed set of results that NewEmployeesStore is typed over. Each case names one
 * change to the new-employees screen: tabs, selected department, progress items, screen type,
 * refresh flag, gallery position, employee list or a saved list position. Because the interface is
 * sealed, a when over these cases can be exhaustive without an else branch.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee
import com.torleno.islearn.feature_new_employees_impl.presentation.gallery.ProgressItem
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import com.torleno.islearn.feature_new_employees_impl.ui.list.tabs.DepartmentTab

sealed interface NewEmployeesResult {
    data class SetTabs(val tabs: List<DepartmentTab>) : NewEmployeesResult

    data class SetDepartment(val departmentId: DepartmentId) : NewEmployeesResult

    data class SetProgressItems(val items: List<ProgressItem>) : NewEmployeesResult

    data class SetScreenType(val screenType: NewEmployeesState.ScreenType) : NewEmployeesResult

    data class SetRefreshing(val isRefreshing: Boolean) : NewEmployeesResult

    /**
     * Carries both the employee id and its gallery position, so a single result updates the two
     * together.
     */
    data class SetCurrentEmployeeInGallery(val id: EmployeeId, val position: Int) : NewEmployeesResult

    data class SetCurrentGalleryPosition(val position: Int) : NewEmployeesResult

    data class UpdateEmployees(val employees: List<Employee>, val galleryColors: List<String>) : NewEmployeesResult

    data class SaveListPosition(val position: Int, val departmentId: DepartmentId) : NewEmployeesResult

    object CloseGallery : NewEmployeesResult
}
