/*
 * Tells the list adapter's diffing which picker items are the same entry and whether a row needs
 * rebinding. Any camera item matches any other camera item, media files match by fileId, and a
 * matched media file is rebound only when its selectedIndex changes.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.mediaListAdapter

import androidx.recyclerview.widget.DiffUtil

import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal object MediaFilesDiffCallback : DiffUtil.ItemCallback<PickerItem>() {

    override fun areItemsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
        return when (oldItem) {
            is PickerItem.Camera -> {
                newItem is PickerItem.Camera
            }
            is PickerItem.MediaFile -> {
                newItem is PickerItem.MediaFile && oldItem.fileId == newItem.fileId
            }
        }
    }

    override fun areContentsTheSame(oldItem: PickerItem, newItem: PickerItem): Boolean {
        return when (oldItem) {
            is PickerItem.Camera -> oldItem == newItem
            is PickerItem.MediaFile -> {
                when (newItem) {
                    is PickerItem.MediaFile -> oldItem.selectedIndex == newItem.selectedIndex
                    else -> false
                }
            }
        }
    }
}
