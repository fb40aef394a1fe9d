/*
 * Fades the gallery's panels in and out. init must hand it the binding first; before that, or
 * after destroy, every call does nothing.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery

import android.view.View
import com.torleno.islearn.feature_assignment_impl.databinding.FragmentGalleryBinding

/**
 * Fades the gallery's top panel (title and buttons) and bottom panel (previews and counter) in
 * and out, so the image can be seen whole.
 */
internal class GalleryPanelsAnimator {

    private var mBinding: FragmentGalleryBinding? = null

    fun init(binding: FragmentGalleryBinding) {
        mBinding = binding
    }

    fun showTopPanel() = mBinding?.run { fade(true, topPanel, topPanelBlur) }

    fun hideTopPanel() = mBinding?.run { fade(false, topPanel, topPanelBlur) }

    fun showBottomPanel() = mBinding?.run { fade(true, galleryPreviews, previewsBlur, imageCounter, counterBlur) }

    fun hideBottomPanel() = mBinding?.run { fade(false, galleryPreviews, previewsBlur, imageCounter, counterBlur) }

    /** Stops what is running and lets go of the views. */
    fun destroy() {
        mBinding?.run { listOf(topPanel, topPanelBlur, galleryPreviews, previewsBlur, imageCounter, counterBlur) }
            ?.forEach { it.animate().cancel() }
        mBinding = null
    }

    /**
     * Cancels the running fade first, so its end action cannot hide a view that was just asked to
     * show. A view being shown becomes visible before it fades in. A view being hidden turns
     * invisible only after it fades out, and it keeps its layout space.
     */
    private fun fade(show: Boolean, vararg views: View) {
        views.forEach { view ->
            view.animate().cancel()
            if (show) view.visibility = View.VISIBLE
            view.animate()
                .alpha(if (show) 1f else 0f)
                .setDuration(DURATION_MS)
                .withEndAction { if (!show) view.visibility = View.INVISIBLE }
                .start()
        }
    }

    private companion object {
        /**
         * Length of one fade in milliseconds.
         */
        const val DURATION_MS = 200L
    }
}
