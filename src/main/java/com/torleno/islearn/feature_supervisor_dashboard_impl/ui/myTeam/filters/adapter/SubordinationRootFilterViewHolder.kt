/*
 * Draws the subordination-type filter block as three single-select rows and reports the tapped
 * choice through onSelect. Construction sets the fixed title, the labels and the listeners once.
 * Each bind variant then only sets which row's icon looks selected, based on the filter carried by
 * a RootFilterItem.Subordination. The holder never marks a row on click; it waits for the caller
 * to bind an item with the new filter.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter

import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItem
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemFilterSingleSelectBinding
import com.torleno.islearn.core_ui_kit.R as uiKitR
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * Selection lives only in the bound item; onSelect just forwards the tapped option.
 */
internal class SubordinationRootFilterViewHolder(
    private val binding: ItemFilterSingleSelectBinding,
    private val onSelect: (type: SubordinationTypeFilter) -> Unit,
) : BaseAdapter.ViewHolder<RootFilterItem, RootFilterAdapter.RootItemDiff>(
    binding.root,
) {
    /**
     * Done at creation rather than in bind, because the three options and their order do not
     * depend on the item.
     */
    init {
        with(binding) {
            binding.filterTitle.setText(uiR.string.filters_subordination_type_title)

            item1.apply {
                itemName.setText(uiR.string.subordination_filter_type_all)
                root.onClick { onSelect(SubordinationTypeFilter.ALL) }
            }
            item2.apply {
                itemName.setText(uiR.string.subordination_filter_type_functional)
                root.onClick { onSelect(SubordinationTypeFilter.FUNCTIONAL) }
            }
            item3.apply {
                itemName.setText(uiR.string.subordination_filter_type_linear)
                root.onClick { onSelect(SubordinationTypeFilter.LINEAR) }
                // Removes the last row's divider so no line is drawn below the final option.
                divider.gone()
            }
        }
    }

    override fun bind(item: RootFilterItem) {
        // Any RootFilterItem other than Subordination is skipped, and the row keeps its earlier
        // icons.
        if (item !is RootFilterItem.Subordination) return
        this.update(item.filter)
    }

    /**
     * Ignores the diff, so a payload update redraws all three icons the same way bind(item) does.
     */
    override fun bind(item: RootFilterItem, diff: RootFilterAdapter.RootItemDiff) {
        if (item !is RootFilterItem.Subordination) return
        this.update(item.filter)
    }

    /**
     * Each row's icon is chosen on its own, so one value marks one row: FUNCTIONAL gives
     * unselected, selected, unselected for item1 to item3, and a value outside ALL, FUNCTIONAL and
     * LINEAR leaves all three unselected.
     */
    private fun update(type: SubordinationTypeFilter) {
        with(binding) {
            item1.selectedIcon.background = when (type) {
                SubordinationTypeFilter.ALL -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
            item2.selectedIcon.background = when (type) {
                SubordinationTypeFilter.FUNCTIONAL -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
            item3.selectedIcon.background = when (type) {
                SubordinationTypeFilter.LINEAR -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
        }
    }
}
