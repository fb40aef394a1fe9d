/*
 * Lists employees as rows with an avatar, a name and an optional job title, and reports the
 * employee of a tapped row. One image loader is made from the first parent's context and given to
 * every avatar the adapter creates afterwards. DiffUtil treats rows with the same employee id as
 * one row and redraws it when the employee value changes.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.employeeList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemOrgChartEmployeeBinding
import com.torleno.islearn.feature_public_profile_api.domain.employee.Employee

/** Employee rows: avatar, name and job title, the whole row opening the colleague. */
class EmployeeListAdapter(
    private val onEmployeeClick: (Employee) -> Unit,
) : ListAdapter<Employee, EmployeeListAdapter.EmployeeViewHolder>(Diff) {

    /**
     * Null until the first view holder is made, then shared by all later rows of this adapter.
     */
    private var imageLoader: IImageLoader? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val binding = ItemOrgChartEmployeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The first call makes the loader from the parent's context and keeps it; later calls
        // reuse it.
        binding.avatar.setImageLoader(imageLoader ?: GlideImageLoaderFactory.from(parent.context).also { imageLoader = it })
        return EmployeeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        val employee = getItem(position)
        // The avatar gets both the profile link and the name from the employee.
        holder.binding.avatar.update(employee.profileLink, employee.name)
        holder.binding.name.text = employee.name
        holder.binding.jobTitle.text = employee.jobTitle
        // A null or blank job title hides the view, so such a row shows only the name.
        holder.binding.jobTitle.isVisible = !employee.jobTitle.isNullOrBlank()
        // The listener captures the bound employee, so a recycled row reports the employee of its
        // latest bind.
        holder.binding.clickableArea.setOnClickListener { onEmployeeClick(employee) }
    }

    class EmployeeViewHolder(val binding: ItemOrgChartEmployeeBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<Employee>() {
        override fun areItemsTheSame(oldItem: Employee, newItem: Employee) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Employee, newItem: Employee) = oldItem == newItem
    }
}
