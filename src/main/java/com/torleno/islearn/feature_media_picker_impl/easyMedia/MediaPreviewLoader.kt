/*
 * Glide-backed image loader for picker previews, holding one request manager for the context and
 * reusing its drawable builder for every URI or URL load.
 */
package com.torleno.islearn.feature_media_picker_impl.easyMedia

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.torleno.islearn.coreui.GlideApp
import com.torleno.islearn.coreui.ui.view.IImageLoader

class MediaPreviewLoader(context: Context) : IImageLoader {
    private val mGlideRequests = GlideApp.with(context)
    private val mDrawableRequest = mGlideRequests.asDrawable()
    override fun load(resId: Int, view: ImageView) {
        super.load(resId, view)
    }

    fun load(uri: Uri, view: ImageView) {
        mDrawableRequest.load(uri).into(view)
    }

    override fun load(url: String, view: ImageView, onLoadFailed: () -> Unit) {
        mDrawableRequest.load(url).centerCrop().into(view)
    }

    /**
     * Cancels any pending request for the view and blanks it, so a reused view shows no stale
     * preview.
     */
    override fun clear(view: ImageView) {
        mGlideRequests.clear(view)
        view.setImageResource(android.R.color.transparent)
    }
}
