/*
 * Lists the supervisor filter entries in a RecyclerView, creating one SupervisorItemViewHolder for
 * each inflated row and passing it onSelect and the shared image loader. SupervisorFilterDiffUtil
 * decides which rows changed and what in them changed. A non-empty payload list goes to the
 * holder's payload bind, which updates only those views, while an empty one falls back through the
 * base class to the full bind.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemSupervisorFilterBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorItem
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

class SupervisorFilterAdapter(
    private val onSelect: (EmployeeId) -> Unit,
    private val imageLoader: IImageLoader,
) : ListAdapter<SupervisorItem, SupervisorItemViewHolder>(SupervisorFilterDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupervisorItemViewHolder {
        val binding = ItemSupervisorFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SupervisorItemViewHolder(onSelect, binding, imageLoader)
    }

    override fun onBindViewHolder(holder: SupervisorItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: SupervisorItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The holder reads only the first payload, which it expects to be a list of
            // SupervisorFilterDiff.
            holder.bind(getItem(position), payloads)
        }
    }
}
