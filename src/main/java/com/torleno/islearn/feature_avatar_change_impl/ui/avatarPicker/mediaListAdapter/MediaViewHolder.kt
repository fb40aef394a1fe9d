/*
 * Binds one media file tile: it loads the item's uri, as a string, into the preview image through
 * the image loader and makes a click on the preview report this item to the callback.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.mediaListAdapter

import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemAvatarImageBinding
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal class MediaViewHolder(
    private val binding: ItemAvatarImageBinding,
    private val imageLoader: IImageLoader,
    private val onItemClick: (PickerItem.MediaFile) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PickerItem.MediaFile) {
        with(binding) {
            // With a null uri no load is started, but the click listener is still set.
            item.uri?.let {
                imageLoader.load(it.toString(), preview)
            }
            preview.setOnClickListener {
                onItemClick.invoke(item)
            }
        }
    }
}
