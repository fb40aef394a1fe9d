/*
 * Shows one full-screen gallery image. Construction hooks the image view and the loading overlay
 * to the shared touch handler. Each bind starts a Glide load whose listener hides the overlay when
 * the load ends. On failure, the error callback runs only for an unknown host; on success, the
 * image view also receives the drawable directly.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter

import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torleno.islearn.coreui.GlideRequests
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.feature_assignment_impl.databinding.ItemGalleryFullScreenImageBinding
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryImage
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryState
import com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryOnTouchEventHandler

import java.net.UnknownHostException

internal class FullScreenImageViewHolder(
    private val binding: ItemGalleryFullScreenImageBinding,
    private val imageLoader: GlideRequests,
    private val onShowError: () -> Unit,
    touchHandler: GalleryOnTouchEventHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Wired once per holder rather than per bind, so a recycled holder keeps the same handler.
     */
    init {
        binding.image.initTouchHandler(touchHandler)
        // Taps on the loading overlay are forwarded, so they act like taps on the image while it
        // loads.
        binding.imageLoadingGroup.setOnClickListener {
            touchHandler.onClick()
        }
    }

    fun bind(image: GalleryImage) {
        setImage(image.imageUrl)
    }

    fun setScreenMode(screenMode: GalleryState.ScreenMode) {
        binding.image.setScreenMode(screenMode)
    }

    private fun setImage(imageUrl: String) = with(binding) {
        // The overlay is shown before each load and hidden in both listener callbacks.
        imageLoadingGroup.visible()
        imageLoader
            .load(imageUrl)
            .override(MAX_IMAGE_SIZE)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageLoadingGroup.gone()
                    // Only a root cause of UnknownHostException reports an error; a null exception
                    // or any other cause just hides the overlay.
                    e?.rootCauses?.filterIsInstance<UnknownHostException>()?.let {
                        if (it.isNotEmpty()) {
                            onShowError()
                        }
                    }
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling is skipped.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageLoadingGroup.gone()
                    binding.image.setImage(resource)
                    // Returning false lets Glide also deliver the drawable to the target.
                    return false
                }
            })
            .into(binding.image)
    }

    companion object {
        /**
         * Used as both the width and height passed to override.
         */
        private const val MAX_IMAGE_SIZE = 800
    }

}
