/*
 * Creates the Glide-backed IImageLoader. Each loader holds a request manager for the given
 * context, load attaches a listener that reports only failures, and clear cancels the view's
 * request and empties the view.
 */
package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torleno.islearn.coreui.GlideApp

/** Makes the app's [IImageLoader], backed by Glide. */
object GlideImageLoaderFactory {
    fun from(context: Context): IImageLoader = GlideImageLoader(context)

    private class GlideImageLoader(context: Context) : IImageLoader {
        // Requests follow the lifecycle Glide derives from this context, so with an activity
        // context they stop when the activity is destroyed.
        private val mRequests = GlideApp.with(context)

        override fun load(url: String, view: ImageView, onLoadFailed: () -> Unit) {
            mRequests.load(url).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    onLoadFailed()
                    // Returning false leaves failure handling to Glide, which then applies any
                    // error drawable to the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean = false
            }).into(view)
        }

        override fun clear(view: ImageView) {
            // Glide's clear cancels the request for the view; the drawable is then cleared
            // explicitly.
            mRequests.clear(view)
            view.setImageDrawable(null)
        }
    }
}
