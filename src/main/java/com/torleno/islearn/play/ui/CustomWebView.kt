package com.torleno.islearn.play.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web player's page view, inflated from its layout. */
class CustomWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
