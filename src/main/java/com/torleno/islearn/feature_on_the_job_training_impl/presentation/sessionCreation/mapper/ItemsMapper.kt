/*
 * Builds the picker's person rows from employees, marking the row whose id matches.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.mapper

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.Employee
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items.EmployeeItem
import javax.inject.Inject

/**
 * Without a selectedId every row comes out unchosen; rows with duplicate ids would all be marked.
 */
class ItemsMapper @Inject constructor() {

    /** The person chosen before a reload stays chosen if they are still offered. */
    fun map(employees: List<Employee>, selectedId: EmployeeId?): List<EmployeeItem> =
        employees.map { EmployeeItem(it.id, it.name, isSelected = it.id == selectedId) }
}
