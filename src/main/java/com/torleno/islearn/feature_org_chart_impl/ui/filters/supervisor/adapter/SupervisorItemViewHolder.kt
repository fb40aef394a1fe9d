/*
 * Binds one supervisor filter row: the checkbox icon, name, job title, avatar, and a click handler
 * that passes the entry's EmployeeId to onSelect. The single-argument bind sets every view. The
 * payload bind walks the SupervisorFilterDiff list from the first payload and calls the per-field
 * bind for each entry, so only the changed views are touched. Each path ends by rebinding the
 * click listener.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemSupervisorFilterBinding
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.SupervisorItem
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId

class SupervisorItemViewHolder(
    private val onSelect: (EmployeeId) -> Unit,
    private val binding: ItemSupervisorFilterBinding,
    imageLoader: IImageLoader
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The image loader is attached once, when the holder is created, before any update call on the
     * avatar.
     */
    init {
        binding.avatar.setImageLoader(imageLoader)
    }

    /**
     * Expects a non-empty payloads list; entries that are not SupervisorFilterDiff are skipped.
     */
    fun bind(item: SupervisorItem, payloads: List<Any>) {
        (payloads[0] as? List<*>)?.forEach { diff ->
            if (diff is SupervisorFilterDiff) {
                bind(item, diff)
            }
        }
    }

    fun bind(item: SupervisorItem) {
        val binding = this.binding
        setCheckBox(binding, item.isSelected)
        setName(binding, item.name)
        setJobTitle(binding, item.jobTitle)
        setAvatar(binding, item.avatarUrl, item.name)
        setOnSelect(binding, item.id)
    }

    fun bind(item: SupervisorItem, diff: SupervisorFilterDiff) {
        val binding = this.binding
        when (diff) {
            SupervisorFilterDiff.SELECTED_STATE -> setCheckBox(binding, item.isSelected)
            SupervisorFilterDiff.NAME -> setName(binding, item.name)
            SupervisorFilterDiff.JOB_TITLE -> setJobTitle(binding, item.jobTitle)
            SupervisorFilterDiff.AVATAR -> setAvatar(binding, item.avatarUrl, item.name)
            else -> {

            }
        }
        // The listener is reset on every partial update, so the click lambda holds the id of the
        // item just bound.
        setOnSelect(binding, item.id)
    }

    private fun setOnSelect(binding: ItemSupervisorFilterBinding, id: EmployeeId) {
        binding.root.setOnClickListener { onSelect(id) }
    }

    private fun setName(binding: ItemSupervisorFilterBinding, name: String?) {
        binding.name.text = name
    }

    private fun setJobTitle(binding: ItemSupervisorFilterBinding, jobTitle: String?) {
        // A null job title hides the view instead of showing empty text.
        binding.jobTitle.isVisible = jobTitle != null
        binding.jobTitle.text = jobTitle
    }

    /**
     * Both the URL and the name go to the avatar view's update call.
     */
    private fun setAvatar(binding: ItemSupervisorFilterBinding, avatarUrl: String?, name: String?) {
        binding.avatar.update(avatarUrl, name)
    }

    private fun setCheckBox(binding: ItemSupervisorFilterBinding, isSelected: Boolean) {
        val drawableRes = if (isSelected) {
            R.drawable.ic_checkbox_selected
        } else {
            R.drawable.ic_checkbox_unselected
        }

        binding.checkBox.setImageResource(drawableRes)
    }
}
