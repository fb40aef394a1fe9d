/*
 * Shows a three-option, single-select enrollment-type block in the root filter list and passes
 * taps back through onSelect. The init block sets the title, the labels and the click handlers
 * once for each holder, and bind only repaints the selection icons from the bound item's filter. A
 * tap does not change the icons by itself: the new choice shows only after a
 * RootFilterItem.Enrollment with the updated filter is bound again.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.adapter

import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItem
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.EnrollmentTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_ui.databinding.ItemFilterSingleSelectBinding
import com.torleno.islearn.core_ui_kit.R as uiKitR
import com.torleno.islearn.feature_supervisor_dashboard_ui.R as uiR

/**
 * onSelect gets the tapped option; the holder keeps no selection state of its own.
 */
internal class EnrollmentRootFilterViewHolder(
    private val binding: ItemFilterSingleSelectBinding,
    private val onSelect: (type: EnrollmentTypeFilter) -> Unit,
) : BaseAdapter.ViewHolder<RootFilterItem, RootFilterAdapter.RootItemDiff>(
    binding.root,
) {
    /**
     * Runs once when the holder is created, so a recycled holder keeps these labels and listeners
     * and bind never sets them again.
     */
    init {
        with(binding) {
            binding.filterTitle.setText(uiR.string.filters_enrollment_type_title)

            item1.apply {
                itemName.setText(uiR.string.enrollment_filter_type_all)
                root.onClick { onSelect(EnrollmentTypeFilter.ALL) }
            }
            item2.apply {
                itemName.setText(uiR.string.enrollment_filter_type_enrolled)
                // The row labelled as enrolled sends REQUIRED, not a value of the same name.
                root.onClick { onSelect(EnrollmentTypeFilter.REQUIRED) }
            }
            item3.apply {
                itemName.setText(uiR.string.enrollment_filter_type_catalog)
                root.onClick { onSelect(EnrollmentTypeFilter.CATALOG) }
                // Hides the divider only on the last row, so the block ends without a separator.
                divider.gone()
            }
        }
    }

    override fun bind(item: RootFilterItem) {
        // An item of any other RootFilterItem type leaves the row as it was instead of failing.
        if (item !is RootFilterItem.Enrollment) return
        this.update(item.filter)
    }

    /**
     * The diff payload is not read, so a partial rebind repaints all three icons like a full bind.
     */
    override fun bind(item: RootFilterItem, diff: RootFilterAdapter.RootItemDiff) {
        if (item !is RootFilterItem.Enrollment) return
        this.update(item.filter)
    }

    /**
     * Each row compares the value with its own option, so ALL, REQUIRED and CATALOG each select
     * exactly one row; for example CATALOG leaves item1 and item2 unselected and selects item3,
     * while any other value selects none.
     */
    private fun update(type: EnrollmentTypeFilter) {
        with(binding) {
            item1.selectedIcon.background = when (type) {
                EnrollmentTypeFilter.ALL -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
            item2.selectedIcon.background = when (type) {
                EnrollmentTypeFilter.REQUIRED -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
            item3.selectedIcon.background = when (type) {
                EnrollmentTypeFilter.CATALOG -> drawable(uiKitR.drawable.ic_item_selected)
                else -> drawable(uiKitR.drawable.ic_item_unselected)
            }
        }
    }
}
