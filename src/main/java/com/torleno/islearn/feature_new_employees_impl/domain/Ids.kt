/*
 * Inline wrappers that keep employee ids and department ids from being swapped.
 */
package com.torleno.islearn.feature_new_employees_impl.domain

@JvmInline
value class EmployeeId(val value: String)

@JvmInline
value class DepartmentId(val value: String)
