/*
 * Feeds the avatar picker grid with PickerItem entries, diffing each submitted list with
 * MediaFilesDiffCallback. getItemViewType maps each item to a view type, and onCreateViewHolder
 * builds the matching holder with the image loader, lifecycle owner and click callbacks passed in.
 * onBindViewHolder then casts the item at that position back to the subtype its holder expects.
 */
package com.torleno.islearn.feature_avatar_change_impl.ui.avatarPicker.mediaListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemAvatarImageBinding
import com.torleno.islearn.feature_avatar_change_impl.databinding.ItemMediaCameraBinding
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal class MediaPickerListAdapter(
    private val imageLoader: IImageLoader,
    private val onItemClicked: (PickerItem.MediaFile) -> Unit,
    private val onCameraClicked: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<PickerItem, RecyclerView.ViewHolder>(MediaFilesDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than MEDIA_VIEW_HOLDER_TYPE creates a camera holder. This matches
        // getItemViewType, which returns the camera type for every item that is not a media file.
        return if (viewType == MEDIA_VIEW_HOLDER_TYPE) {
            MediaViewHolder(
                binding = ItemAvatarImageBinding.inflate(inflater, parent, false),
                imageLoader = imageLoader,
                onItemClick = onItemClicked
            )
        } else {
            CameraViewHolder(
                binding = ItemMediaCameraBinding.inflate(inflater, parent, false),
                lifecycleOwner = lifecycleOwner,
                onItemClick = onCameraClicked
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was created for its position's view type: a media
        // file always gets a MediaViewHolder, and anything else gets a CameraViewHolder.
        when (holder) {
            is CameraViewHolder -> holder.bind(getItem(position) as PickerItem.Camera)
            is MediaViewHolder -> holder.bind(getItem(position) as PickerItem.MediaFile)
            else -> {}
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PickerItem.MediaFile -> MEDIA_VIEW_HOLDER_TYPE
            else -> CAMERA_VIEW_HOLDER_TYPE
        }
    }

    companion object {
        private const val CAMERA_VIEW_HOLDER_TYPE = 0
        private const val MEDIA_VIEW_HOLDER_TYPE = 1
    }
}
