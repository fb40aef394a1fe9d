/*
 * Shows the leave status filter options in a RecyclerView. Each row has a name and a checkbox
 * icon, and a tap on a row sends that row's UserLeaveStatusType to onSelect. The companion
 * DiffUtil callback matches rows by type and, when their contents differ, builds a list of Diff
 * values that name what changed. The payload overload of onBindViewHolder reads that list and
 * refreshes only the named views through the two-argument bind, while a bind with no payload
 * redraws the whole row.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.leaveStatus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusType
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemUserFieldFilterBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.leaveStatus.LeaveStatusItem

class LeaveStatusAdapter(private val onSelect: (UserLeaveStatusType) -> Unit)
    : ListAdapter<LeaveStatusItem, LeaveStatusAdapter.ViewHolder>(Companion) {

    /**
     * Change markers carried in the payload list, so that a partial rebind touches only the view
     * that changed.
     */
    enum class Diff {
        NAME, SELECTED_STATE
    }

    companion object : DiffUtil.ItemCallback<LeaveStatusItem>() {

        override fun areItemsTheSame(oldItem: LeaveStatusItem, newItem: LeaveStatusItem) =
            oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: LeaveStatusItem, newItem: LeaveStatusItem) =
            oldItem == newItem

        /**
         * DiffUtil calls this only for rows with the same type but unequal contents; for example,
         * an option that goes from unselected to selected with the same name yields
         * [SELECTED_STATE].
         */
        override fun getChangePayload(oldItem: LeaveStatusItem, newItem: LeaveStatusItem): Any? {
            val diff = mutableListOf<Diff>()

            if (oldItem.isSelected != newItem.isSelected) {
                diff.add(Diff.SELECTED_STATE)
            }

            if (oldItem.name != newItem.name) {
                diff.add(Diff.NAME)
            }

            return diff
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemUserFieldFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Only the first payload is read, and it must be a List; an empty payload list falls back
     * through the base implementation to the full bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val states = payloads[0] as? List<*>
            states?.forEach { state ->
                if (state is Diff) {
                    holder.bind(getItem(position), state)
                }
            }
        }
    }

    inner class ViewHolder(private val binding: ItemUserFieldFilterBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LeaveStatusItem) {
            binding.name.text = item.name
            setCheckBox(binding, item.isSelected)
            binding.root.setOnClickListener { onSelect.invoke(item.type) }
        }

        fun bind(item: LeaveStatusItem, diff: Diff) {
            when (diff) {
                Diff.NAME -> binding.name.text = item.name
                Diff.SELECTED_STATE -> setCheckBox(binding, item.isSelected)
                else -> {}
            }
            // The listener is rebound on partial updates as well, so it closes over the item from
            // this update.
            binding.root.setOnClickListener { onSelect.invoke(item.type) }
        }
    }

    private fun setCheckBox(binding: ItemUserFieldFilterBinding, isSelected: Boolean) {
        val drawableRes = if (isSelected) {
            R.drawable.ic_checkbox_selected
        } else {
            R.drawable.ic_checkbox_unselected
        }

        binding.checkBox.setImageResource(drawableRes)
    }
}
