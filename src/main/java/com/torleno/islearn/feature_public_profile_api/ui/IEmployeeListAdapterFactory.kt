package com.torleno.islearn.feature_public_profile_api.ui

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee

/**
 * Builds the employee list adapter that the org chart and the public profile share.
 */
interface IEmployeeListAdapterFactory {

    /** A list of employees, each row opening [onEmployeeClick]. */
    fun create(onEmployeeClick: (Employee) -> Unit): ListAdapter<Employee, out RecyclerView.ViewHolder>
}
