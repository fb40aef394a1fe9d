package com.torleno.islearn.coreui.ui.view

import android.widget.ImageView

/** Loads a picture from an address (a web URL or a content URI) into an image view. */
interface IImageLoader {
    fun load(url: String?, imageView: ImageView)
}
