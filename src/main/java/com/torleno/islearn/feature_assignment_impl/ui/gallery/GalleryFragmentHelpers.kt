/*
 * Builds the gallery fragment's adapters, touch handler, swipe listener and spacing, and wires
 * every learner action to the gallery view model. The adapters are created lazily, and the
 * callbacks fetch the view model from the store owner only when they fire, so all of them can be
 * built before the view model exists.
 */
package com.torleno.islearn.feature_assignment_impl.ui.gallery

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torleno.islearn.coreui.GlideApp
import com.torleno.islearn.coreui.extensions.viewBindings as appViewBindings
import kotlin.properties.ReadOnlyProperty
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.core_ui_kit.fragments.BaseAlertDialog
import com.torleno.islearn.feature_assignment_impl.presentation.gallery.GalleryViewModel
import com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter.FullScreenImageAdapter
import com.torleno.islearn.feature_assignment_impl.ui.gallery.adapter.PreviewImageAdapter
import com.torleno.islearn.feature_assignment_impl.ui.gallery.view.GalleryOnTouchEventHandler

/**
 * The gallery's view model as the fragment created it. The adapters and handlers below are built
 * before it may exist, so they look it up only when the learner acts, by which time the fragment's
 * store holds it.
 */
private fun ViewModelStoreOwner.galleryViewModel(): GalleryViewModel =
    ViewModelProvider(this).get(GalleryViewModel::class.java)

/** The preview strip's adapter: a tapped preview becomes the selected image. */
internal fun lazyPreviewsAdapter(fragment: Fragment, owner: ViewModelStoreOwner): Lazy<PreviewImageAdapter> = uiLazy {
    // A preview tap passes the tapped position straight through as the new selection.
    PreviewImageAdapter(GlideApp.with(fragment)) { position -> owner.galleryViewModel().selectImage(position) }
}

/** The full-screen pages' adapter: an image that can't reach its server says the connection is down. */
internal fun lazyFullScreenImagesAdapter(fragment: Fragment, owner: ViewModelStoreOwner): Lazy<FullScreenImageAdapter> = uiLazy {
    FullScreenImageAdapter(
        GlideApp.with(fragment),
        {
            // A load failure shows a dialog built with the fragment's context at that moment, with
            // a single OK button.
            BaseAlertDialog
                .Builder(fragment.requireContext())
                .setTitle(com.torleno.islearn.coreres.R.string.no_connection_to_server)
                .setMessage(com.torleno.islearn.coreres.R.string.no_internet_connection)
                .setPositiveButton(com.torleno.islearn.coreres.R.string.ok)
                .create()
                .show()
        },
        touchHandler(owner),
    )
}

/**
 * A tap shows or hides the panels, a double tap toggles the zoom, a pinch zooms in, and a fling
 * while zoomed pages to the neighbouring image.
 */
internal fun touchHandler(owner: ViewModelStoreOwner): GalleryOnTouchEventHandler = object : GalleryOnTouchEventHandler {
    // Every gesture fetches the view model again from the owner's store when it happens.
    override fun onClick() = owner.galleryViewModel().changePanelVisibility()

    override fun onDoubleTap() = owner.galleryViewModel().switchMode()

    override fun onScale() = owner.galleryViewModel().switchToZoomMode()

    // A LEFT fling moves to the next image and a RIGHT fling to the previous one; from position 2,
    // a LEFT fling selects 3.
    override fun onFling(direction: GalleryOnTouchEventHandler.FlingDirection) {
        val viewModel = owner.galleryViewModel()
        val step = when (direction) {
            GalleryOnTouchEventHandler.FlingDirection.LEFT -> 1
            GalleryOnTouchEventHandler.FlingDirection.RIGHT -> -1
        }
        viewModel.selectImage(viewModel.imageSelectedPosition + step)
    }
}

/** The page the learner swiped to becomes the selected image. */
internal fun imagesSelectionListener(viewModel: GalleryViewModel): (Int) -> Unit = viewModel::selectImage

/** Keeps the thumbnails apart. */
internal fun previewsItemDecoration(recyclerView: RecyclerView): RecyclerView.ItemDecoration =
    SpacingDecoration((PREVIEW_SPACING_DP * recyclerView.resources.displayMetrics.density).toInt())

/** Full-screen pages sit edge to edge. */
internal fun imagesItemDecoration(recyclerView: RecyclerView): RecyclerView.ItemDecoration =
    SpacingDecoration(0)

/**
 * Gives each item half the spacing on both sides, so neighbours end up a full spacing apart; with
 * a spacing of 8, each side gets 4.
 */
private class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer halving drops an odd pixel: a spacing of 9 gives 4 per side, so items end up 8
        // apart.
        outRect.set(spacing / 2, 0, spacing / 2, 0)
    }
}

/**
 * The thumbnail gap in density-independent pixels, scaled by the display density, so a density of
 * 2.0 makes it 8 pixels.
 */
private const val PREVIEW_SPACING_DP = 4

/** The gallery's binding, as every screen of the app takes its own. */
internal inline fun <reified T : ViewBinding> Fragment.viewBindings(): ReadOnlyProperty<Fragment, T> =
    appViewBindings<T>()
