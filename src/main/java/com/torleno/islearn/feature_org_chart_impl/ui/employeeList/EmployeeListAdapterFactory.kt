/*
 * Makes a new EmployeeListAdapter for each caller, wired to the caller's click callback.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.employeeList

import android.content.Context
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee
import com.torleno.islearn.feature_public_profile_api.ui.IEmployeeListAdapterFactory

/**
 * The employee rows of the org chart's list, also under a department's header in the public
 * profile. The rows load avatars with their own view's context, so the application [context] the
 * component hands in is not needed to build them.
 */
class EmployeeListAdapterFactory(private val context: Context) : IEmployeeListAdapterFactory {

    /**
     * Returned as a plain ListAdapter of Employee, so callers depend on no type from this module.
     */
    override fun create(onEmployeeClick: (Employee) -> Unit): ListAdapter<Employee, out RecyclerView.ViewHolder> =
        EmployeeListAdapter(onEmployeeClick)
}
