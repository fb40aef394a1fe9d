/*
 * Declares the four requests a gallery card or its tap area can make: step forward, step back,
 * open a department and open a supervisor. None returns a value, so only the implementer decides
 * what each one does to state.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation.gallery

import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId

/** What a gallery item can ask of the screen; the store turns each call into an action. */
interface IGalleryItemCallback {
    fun showNext()
    fun showPrevious()
    fun openDepartment(departmentId: DepartmentId)
    fun openSupervisor(employeeId: EmployeeId)
}
