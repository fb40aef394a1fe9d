/*
 * Binds a plain list of employees to rows; submit replaces the whole list and redraws every row.
 * Each row shows the first readable job title field when there is one, and every row calls the
 * same onClick, which carries no employee.
 */
package com.torleno.islearn.feature_new_employees_impl.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_new_employees_impl.databinding.ItemNewEmployeeBinding
import com.torleno.islearn.feature_new_employees_impl.domain.list.Employee

/**
 * The rows of a new employees list: each colleague's avatar, name and, when filled, job title; a
 * tap on one calls [onClick].
 */
class NewEmployeesAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<NewEmployeesAdapter.Holder>() {

    private var employees: List<Employee> = emptyList()

    fun submit(employees: List<Employee>) {
        this.employees = employees
        notifyDataSetChanged()
    }

    override fun getItemCount() = employees.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNewEmployeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val employee = employees[position]
        avatar.update(AvatarView.State(employee.avatarUrl, employee.name))
        name.text = employee.name
        // Only readable fields count: of several job title fields the first wins, and with none
        // the value is null.
        val jobTitleValue = employee.fields.filterIsInstance<UserField.Readable>().firstOrNull { it.type == UserFieldType.JobTitle }?.value
        jobTitle.text = jobTitleValue.orEmpty()
        // Visibility follows null rather than blank, so a job title field with an empty value
        // keeps an empty but visible line.
        jobTitle.visibility = if (jobTitleValue == null) View.GONE else View.VISIBLE
        // Set on every bind because holders are reused.
        root.setOnClickListener { onClick() }
    }

    class Holder(val binding: ItemNewEmployeeBinding) : RecyclerView.ViewHolder(binding.root)
}
