/*
 * Supplies a BaseAdapter-backed list with one row per media directory, showing each directory's
 * value as the title and a marker on the row that equals the selected directory. getView inflates
 * a row only when no recycled view is passed in, stores its ViewHolder in the view's tag, and
 * later recovers that holder from the tag, so every row is bound through the same holder.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemAlbumBinding
import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory

class DirectoryListAdapter(
    private val items: List<MediaDirectory>,
    private val selectedItem: MediaDirectory?
): BaseAdapter() {

    private inner class ViewHolder(
        private val binding: ItemAlbumBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MediaDirectory) = with(binding) {
            title.text = item.value
            // The marker shows only when a selection exists and equals this row's item; other rows
            // set GONE, which matters because a recycled row keeps its last visibility.
            selectedImageView.visibility =
                if (selectedItem != null && selectedItem == item) View.VISIBLE else View.GONE
        }
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): MediaDirectory = items[position]

    override fun getItemId(position: Int): Long = 0

    @SuppressLint("ViewHolder")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            val binding = ItemAlbumBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false
            )
            view = binding.root
            holder = ViewHolder(binding)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        holder.bind(getItem(position))

        return view
    }
}
