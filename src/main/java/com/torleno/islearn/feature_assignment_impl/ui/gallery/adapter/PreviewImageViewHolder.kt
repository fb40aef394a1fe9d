/*
 * Shows one preview thumbnail. A full bind loads the image and sets the selected background, while
 * a payload bind redoes only the parts listed in the first payload. Both paths reset the click
 * listener.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.coreui.extensions.drawable
import com.torleno.islearn.feature_assignment_impl.R
import com.torleno.islearn.feature_assignment_impl.databinding.ItemGalleryPreviewBinding
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage

internal class PreviewImageViewHolder(
    private val binding: ItemGalleryPreviewBinding,
    private val imageLoader: GlideRequests,
    private val onSelect: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: GalleryImage) = with(binding) {
        setImage(this, item.imageUrl)
        setSelected(this, item.isSelected)
        // bindingAdapterPosition is read at click time, so it follows moves made after binding and
        // may be RecyclerView.NO_POSITION if the holder is no longer bound.
        root.setOnClickListener { onSelect(bindingAdapterPosition) }
    }

    /**
     * Expects payloads[0] to be a list of GalleryImageDiff values. Any other payload type changes
     * only the click listener, and later payload entries are ignored.
     */
    fun bind(
        item: GalleryImage,
        payloads: MutableList<Any>
    ) = with(binding) {
        (payloads[0] as? List<*>)?.forEach { diff ->
            when (diff) {
                GalleryImageDiff.IMAGE_URL -> {
                    setImage(this, item.imageUrl)
                }
                GalleryImageDiff.SELECTED -> {
                    setSelected(this, item.isSelected)
                }
            }
        }
        root.setOnClickListener { onSelect(bindingAdapterPosition) }
    }

    private fun setImage(
        binding: ItemGalleryPreviewBinding,
        imageUrl: String
    ) = imageLoader
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.image)

    private fun setSelected(
        binding: ItemGalleryPreviewBinding,
        isSelected: Boolean
    ) = with(binding) {
        // Selected previews get the highlight background; unselected ones are cleared to null so a
        // recycled holder doesn't keep it.
        root.background = when {
            isSelected -> this@PreviewImageViewHolder.drawable(R.drawable.background_gallery_preview_selected)
            else -> null
        }
    }

}
