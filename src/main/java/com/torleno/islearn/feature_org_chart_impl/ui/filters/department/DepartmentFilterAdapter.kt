/*
 * Binds department tree rows for both department filter lists. The check icon follows the node's
 * selection. The arrow appears only when the node has children and is turned upside down while the
 * node is expanded. A tap on the arrow goes to onExpand and a tap anywhere else on the row goes to
 * onSelect, each with the bound node.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.department

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemDepartmentFilterBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.department.DepartmentsNode
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper.DepartmentItem

/** Department rows, indented by depth; the arrow opens or closes a department's children. */
internal class DepartmentFilterAdapter(
    private val onSelect: (DepartmentsNode) -> Unit,
    private val onExpand: (DepartmentsNode) -> Unit,
) : ListAdapter<DepartmentItem, DepartmentFilterAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemDepartmentFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            title.text = item.node.name
            // Left padding is depth times the default margin: depth 2 with a 16 px margin gives 32
            // px. The other three sides are forced to zero, replacing any padding the layout set.
            root.setPadding(item.level * root.resources.getDimensionPixelSize(com.torleno.islearn.feature_org_chart_impl.R.dimen.default_margin), 0, 0, 0)
            checkBox.setImageResource(if (item.node.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselected)
            arrowImage.isVisible = item.node.children.isNotEmpty()
            arrowImage.rotation = if (item.node.isExpanded) 180f else 0f
            // Listeners are set on every bind because holders are reused, and an old listener
            // would still point at the previous item's node.
            arrowImage.setOnClickListener { onExpand(item.node) }
            root.setOnClickListener { onSelect(item.node) }
        }
    }

    class ViewHolder(val binding: ItemDepartmentFilterBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<DepartmentItem>() {
        /**
         * Same id means the same row even when name, selection or expansion changed.
         * areContentsTheSame then compares the whole item, level included, to decide whether the
         * row is rebound.
         */
        override fun areItemsTheSame(oldItem: DepartmentItem, newItem: DepartmentItem) = oldItem.node.id == newItem.node.id
        override fun areContentsTheSame(oldItem: DepartmentItem, newItem: DepartmentItem) = oldItem == newItem
    }
}
