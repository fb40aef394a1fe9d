/*
 * Feeds a list widget with one row per directory and marks the row equal to the given selection.
 * getView either rebinds a recycled row view or inflates a new one, then wraps the binding in a
 * ViewHolder. That holder's bind writes the directory's value as the title and toggles the
 * selection mark. Items and selection are fixed at construction, so showing a different selection
 * takes a new adapter.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_impl.databinding.ItemAlbumListItemBinding

internal class DirectoryListAdapter(
    private val items: List<MediaDirectory>,
    private val selectedItem: MediaDirectory?
) : BaseAdapter() {

    override fun getCount() = items.size.toInt()

    override fun getItem(i: Int): MediaDirectory = items[i]

    override fun getItemId(i: Int) = 0L

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        var viewHolder: ViewHolder
        if (view == null) {
            // The row is inflated with no parent and not attached, because the list widget adds
            // the returned root itself.
            val binding = ItemAlbumListItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
            viewHolder = ViewHolder(binding)
        }else{
            // A recycled row is rebound rather than reinflated, so it must have come from this
            // same row layout.
            val binding = ItemAlbumListItemBinding.bind(view)
            viewHolder = ViewHolder(binding)
        }

        viewHolder.bind(getItem(position))

        return viewHolder.binding.root
    }

    private inner class ViewHolder(
        val binding: ItemAlbumListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MediaDirectory) {
            binding.title.text = item.value

            val selectedImageView = binding.selectedImageView
            // The mark shows only when a selection exists and equals this row's item, so a null
            // selection hides it on every row.
            selectedImageView.visibility =
                if (selectedItem != null && item == selectedItem) View.VISIBLE else View.GONE
        }
    }
}
