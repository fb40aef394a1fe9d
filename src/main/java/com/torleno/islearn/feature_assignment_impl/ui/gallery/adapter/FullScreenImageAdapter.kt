/*
 * Binds a list of GalleryImage items to full-screen image pages. Each holder receives the shared
 * image loader, the error callback and the touch handler. Every bind, with or without payloads,
 * reloads the item's image URL.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.feature_assignment_impl.databinding.ItemGalleryFullScreenImageBinding
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage
import com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryOnTouchEventHandler

internal class FullScreenImageAdapter(
    private val imageLoader: GlideRequests,
    private val onShowError: () -> Unit,
    private val touchHandler: GalleryOnTouchEventHandler
) : ListAdapter<GalleryImage, FullScreenImageViewHolder>(
    GalleryImageDiffUtil()
) {

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullScreenImageViewHolder {
        val binding = ItemGalleryFullScreenImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FullScreenImageViewHolder(
            binding,
            imageLoader,
            onShowError,
            touchHandler
        )
    }

    override fun onBindViewHolder(holder: FullScreenImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: FullScreenImageViewHolder,
        position: Int,
        payloads: List<Any>
    ) = when {
        // With no payloads, the base class falls back to the two-argument bind. With payloads, the
        // whole image is rebound anyway, because the full-screen holder has no partial update.
        payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
        else -> holder.bind(getItem(position))
    }
}
