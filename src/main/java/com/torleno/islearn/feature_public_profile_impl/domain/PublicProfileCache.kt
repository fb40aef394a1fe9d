/*
 * Keeps every employee seen in this feature, keyed by id. DepartmentViewModel stores the employee
 * a user taps, and EmployeeViewModel stores each successful load and reads the cache when a
 * profile opens, so the two screens fill each other in.
 */
package com.torleno.islearn.feature_public_profile_impl.domain

import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Employees already loaded on one public profile screen, shared by the department and employee
 * screens of one feature component, so that stepping back and forth between a colleague and their
 * department shows what was loaded at once instead of an empty screen.
 */
class PublicProfileCache @Inject constructor() {

    /**
     * Concurrent map, so puts and gets from different coroutine threads need no extra locking. A
     * later put for the same id replaces the earlier employee.
     */
    private val employees = ConcurrentHashMap<EmployeeId, Employee>()

    /**
     * Null when this id was never stored, and the profile then starts empty until its load ends.
     */
    fun getEmployee(id: EmployeeId): Employee? = employees[id]

    fun putEmployee(employee: Employee) {
        employees[employee.id] = employee
    }
}
