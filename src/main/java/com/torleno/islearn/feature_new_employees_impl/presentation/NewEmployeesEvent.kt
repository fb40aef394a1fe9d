/*
 * Sent by the executor for OpenSupervisor, carrying that action's employee id.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import com.torleno.islearn.feature_new_employees_impl.domain.EmployeeId

/** One-off requests to the screen, which owns navigation. */
sealed class NewEmployeesEvent {
    data class OpenPublicProfile(val employeeId: EmployeeId) : NewEmployeesEvent()
}
