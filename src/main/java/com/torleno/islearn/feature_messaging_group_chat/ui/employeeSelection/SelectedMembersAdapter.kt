/*
 * Lists the chat members currently selected, each row with an avatar, a name and a delete button
 * that reports the member's id through onDelete. Diffing uses the companion DiffUtil callback
 * given to SimpleBaseAdapter: id decides item identity, and only avatarUrl and name count as
 * content.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.coreui.extensions.isTabletLayout
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_group_chat.databinding.ItemSelectedChatMemberBinding
import com.torleno.islearn.feature_messaging_res.EmployeeItem

/**
 * imageLoader is attached to each row's avatar; onDelete receives the id of the row whose delete
 * button was tapped.
 */
internal class SelectedMembersAdapter(
    private val imageLoader: IImageLoader,
    private val onDelete: (id: String) -> Unit,
) : SimpleBaseAdapter<EmployeeItem>(Companion) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            binding = ItemSelectedChatMemberBinding.inflate(inflater, parent, false)
        )
    }

    inner class ViewHolder(private val binding: ItemSelectedChatMemberBinding) : SimpleBaseAdapter.ViewHolder<EmployeeItem>(binding.root) {

        init {
            // The loader is set once per holder here rather than on every bind, because it is the
            // same for all rows.
            binding.avatar.setImageLoader(imageLoader)
        }
        override fun bind(item: EmployeeItem) = with(binding) {
            avatar.update(item.avatarUrl, item.name)
            name.text = item.name
            // The listener is replaced on each bind, so a recycled holder reports its current
            // item's id rather than an earlier one.
            deleteButton.onClick { onDelete(item.id) }
            // The background follows the layout: Surface_Modal on tablet layouts, Page_Background
            // otherwise.
            deleteButton.setBackgroundResource(if (itemView.context.isTabletLayout()) R.color.Surface_Modal else com.torleno.islearn.coreui.R.color.Page_Background)
        }
    }

    companion object : DiffUtil.ItemCallback<EmployeeItem>() {
        override fun areItemsTheSame(
            oldItem: EmployeeItem,
            newItem: EmployeeItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: EmployeeItem,
            newItem: EmployeeItem
        ): Boolean {
            // Other EmployeeItem fields are not compared. Two items with the same id, name and
            // avatarUrl count as unchanged and are not rebound, even if other fields differ.
            return oldItem.avatarUrl == newItem.avatarUrl &&
                    oldItem.name == newItem.name
        }
    }
}
