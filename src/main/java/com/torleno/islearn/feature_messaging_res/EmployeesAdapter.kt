/*
 * Binds EmployeeItem rows into one item layout shared by every type. The view holder shows or
 * hides the end controls by viewType and routes taps to IEmployeeItemCallback. The companion is
 * the DiffUtil callback handed to the base adapter, so list updates are diffed first by id and
 * then by data-class equality.
 */
package com.torleno.islearn.feature_messaging_res

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_res.databinding.ItemMessagingEmployeeBinding

/**
 * Employee rows of the messaging screens; each row's type decides which end control it shows.
 */
class EmployeesAdapter(
    private val itemCallback: IEmployeeItemCallback,
    private val imageLoader: IImageLoader,
) : SimpleBaseAdapter<EmployeeItem>(Companion) {

    /**
     * viewType is ignored here: every row uses the same layout, and the type only toggles views in
     * bind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<EmployeeItem> =
        EmployeeViewHolder(ItemMessagingEmployeeBinding.inflate(inflater, parent, false))

    private inner class EmployeeViewHolder(
        private val binding: ItemMessagingEmployeeBinding,
    ) : ViewHolder<EmployeeItem>(binding.root) {

        init {
            // Set once per holder, because holders are reused across rows.
            binding.avatar.setImageLoader(imageLoader)
        }

        override fun bind(item: EmployeeItem) = with(binding) {
            avatar.update(item.avatarUrl, item.name)
            name.text = item.name
            info.text = item.info
            // A blank info line is hidden, so the name fills the row alone.
            info.visibility = if (item.info.isBlank()) View.GONE else View.VISIBLE
            selection.visibility = if (item.viewType == EmployeeItem.Type.SELECTION) View.VISIBLE else View.GONE
            selection.isSelected = item.isSelected
            deletion.visibility = if (item.viewType == EmployeeItem.Type.DELETION) View.VISIBLE else View.GONE
            menu.visibility = if (item.viewType == EmployeeItem.Type.ACTION) View.VISIBLE else View.GONE
            ownerLabel.visibility = if (item.viewType == EmployeeItem.Type.OWNER) View.VISIBLE else View.GONE
            // Listeners are set again on each bind so that their lambdas capture the current item;
            // a recycled holder must not report the row it showed before.
            clickableArea.onClick { itemCallback.onClick(item.id, item.isSelected) }
            menu.onClick { itemCallback.onMoreClick(item.id) }
            deletion.onClick { itemCallback.onDelete(item.id) }
        }
    }

    companion object : DiffUtil.ItemCallback<EmployeeItem>() {
        override fun areItemsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EmployeeItem, newItem: EmployeeItem) = oldItem == newItem
    }
}
