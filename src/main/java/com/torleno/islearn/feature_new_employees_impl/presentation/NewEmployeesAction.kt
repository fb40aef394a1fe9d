/*
 * User intents that the executor handles. Gallery paging moves one step from the current position
 * held in state.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId

sealed class NewEmployeesAction {
    object Refresh : NewEmployeesAction()
    object ShowNextEmployeeInGallery : NewEmployeesAction()
    object ShowPreviousEmployeeInGallery : NewEmployeesAction()
    /**
     * Also closes the gallery before switching department.
     */
    data class OpenDepartment(val departmentId: DepartmentId) : NewEmployeesAction()
    data class OpenSupervisor(val employeeId: EmployeeId) : NewEmployeesAction()
}
