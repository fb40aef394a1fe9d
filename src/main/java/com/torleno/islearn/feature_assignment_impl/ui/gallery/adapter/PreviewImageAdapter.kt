/*
 * Binds GalleryImage items to preview thumbnails. Each holder gets the shared image loader and a
 * selection callback that receives the adapter position of the tapped preview. Binds with payloads
 * are passed to the holder for partial updates.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.feature_assignment_impl.databinding.ItemGalleryPreviewBinding
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage

internal class PreviewImageAdapter(
    private val imageLoader: GlideRequests,
    private val onSelect: (Int) -> Unit
) : ListAdapter<GalleryImage, PreviewImageViewHolder>(
    GalleryImageDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewImageViewHolder {
        val binding = ItemGalleryPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PreviewImageViewHolder(
            binding,
            imageLoader,
            onSelect
        )
    }

    override fun onBindViewHolder(
        holder: PreviewImageViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: PreviewImageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = when {
        // Empty payloads fall back through the base class to the full bind. Otherwise the holder
        // applies only the changes named in the payloads.
        payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
        else -> holder.bind(getItem(position), payloads)
    }
}
