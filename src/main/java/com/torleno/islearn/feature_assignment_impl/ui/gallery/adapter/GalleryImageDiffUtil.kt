/*
 * Tells the gallery's list adapters which images stayed the same, which changed, and what changed
 * in them.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage

/**
 * Images are the same attachment by id; a changed picture address or selection is rebound alone,
 * through a payload listing the changed parts.
 */
internal class GalleryImageDiffUtil : DiffUtil.ItemCallback<GalleryImage>() {
    override fun areItemsTheSame(oldItem: GalleryImage, newItem: GalleryImage) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: GalleryImage, newItem: GalleryImage) = oldItem == newItem

    /**
     * Called only for the same image when its contents changed. Moving the selection from one
     * image to another gives each of the two a payload holding just SELECTED.
     */
    override fun getChangePayload(oldItem: GalleryImage, newItem: GalleryImage): Any =
        buildList {
            if (oldItem.imageUrl != newItem.imageUrl) add(GalleryImageDiff.IMAGE_URL)
            if (oldItem.isSelected != newItem.isSelected) add(GalleryImageDiff.SELECTED)
        }
}
