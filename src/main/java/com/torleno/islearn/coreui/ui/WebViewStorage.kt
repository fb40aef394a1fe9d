/*
 * Creates a WebView the first time a key is asked for and returns that same instance on every
 * later call with the key.
 */
package com.torleno.islearn.coreui.ui

import android.content.Context
import android.webkit.WebView

/**
 * Keeps one WebView per screen key for the whole process, so a screen recreated (after rotation)
 * gets back the page it had loaded instead of loading it again.
 */
object WebViewStorage {
    private val mWebViews = HashMap<String, WebView>()

    /**
     * Because of the application context, a stored view does not hold the activity that first
     * asked for it; the HashMap is unsynchronized, so calls belong on the main thread.
     */
    fun get(key: String, context: Context): WebView =
        mWebViews.getOrPut(key) { WebView(context.applicationContext) }
}
