/*
 * Shows the departments found by the diagram's search as rows with a name and a coloured icon, and
 * reports a tapped row to the click callback. DiffUtil matches rows by department id and redraws a
 * row when its department value changes.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.chart

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemDepartmentSummaryBinding
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentSummary

/** The departments the diagram's search matched, each with its colour mark. */
internal class DepartmentSummaryAdapter(private val onClick: (DepartmentSummary) -> Unit) :
    ListAdapter<DepartmentSummary, DepartmentSummaryAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDepartmentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val department = getItem(position)
        holder.binding.name.text = department.name
        // The colour string goes through Color.parseColor, which accepts forms such as #RRGGBB. A
        // null colour, or one parseColor rejects with an exception, is skipped, so
        // setBackgroundColor is not called for that row.
        department.color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let(holder.binding.icon::setBackgroundColor)
        holder.binding.clickableArea.setOnClickListener { onClick(department) }
    }

    class ViewHolder(val binding: ItemDepartmentSummaryBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<DepartmentSummary>() {
        /**
         * The same id is the same row, so a department whose name or colour changed is updated in
         * place, not removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DepartmentSummary, newItem: DepartmentSummary) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DepartmentSummary, newItem: DepartmentSummary) = oldItem == newItem
    }
}
