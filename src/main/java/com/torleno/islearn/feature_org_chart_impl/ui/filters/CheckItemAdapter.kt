/*
 * Shows generic rows with a name and a check icon, each identified by its key, and reports the key
 * of a tapped row to onSelect. The adapter changes no selection itself: a tap shows up only when a
 * new list with the changed isSelected is submitted.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.feature_org_chart_impl.databinding.ItemUserFieldFilterBinding

/** A value row with a check box, for the filters whose values are plain names (months, field values). */
internal class CheckItemAdapter<K>(private val onSelect: (K) -> Unit) :
    ListAdapter<CheckItemAdapter.Item<K>, CheckItemAdapter.ViewHolder>(Diff()) {

    /**
     * key identifies the row for DiffUtil and is what a click reports; name and isSelected are
     * only displayed.
     */
    data class Item<K>(val key: K, val name: String, val isSelected: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemUserFieldFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.name.text = item.name
        /**
         * Only the icon shows the selection; the row has no checkable state of its own.
         */
        holder.binding.checkBox.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselected)
        holder.binding.root.setOnClickListener { onSelect(item.key) }
    }

    class ViewHolder(val binding: ItemUserFieldFilterBinding) : RecyclerView.ViewHolder(binding.root)

    private class Diff<K> : DiffUtil.ItemCallback<Item<K>>() {
        /**
         * The same key is the same row, so toggling isSelected updates it in place.
         */
        override fun areItemsTheSame(oldItem: Item<K>, newItem: Item<K>) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: Item<K>, newItem: Item<K>) = oldItem == newItem
    }
}
