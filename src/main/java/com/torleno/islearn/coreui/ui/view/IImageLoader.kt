/*
 * Image-loading contract for views: the URL load must be implemented, while loading a resource and
 * clearing have direct defaults that touch only the view.
 */
package com.torleno.islearn.coreui.ui.view

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Loads pictures into image views, from an address (a web URL or a content URI) or a resource. */
interface IImageLoader {
    /** [onLoadFailed] runs when the picture cannot be had. */
    fun load(url: String, view: ImageView, onLoadFailed: () -> Unit = {})

    /**
     * Sets the resource at once, with no request involved.
     */
    fun load(@DrawableRes resId: Int, view: ImageView) = view.setImageResource(resId)

    /** Stops a load still running for the view and empties it. */
    fun clear(view: ImageView) = view.setImageDrawable(null)
}
