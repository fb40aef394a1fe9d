/*
 * Scans a TextView's text for URL spans that LinkHandler.isAppLink accepts and puts a
 * ClickableSpan in each one's place that hands the URL and withBackUp to LinkHandler.open. Every
 * other URL span stays as it was. handleOn works on the text the view holds when it is called, so
 * it has to run after that text is set.
 */
package com.torleno.islearn.feature_app_links_impl.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler

/**
 * Makes the links of a text that name a screen of the app open it; the other links still go to
 * the browser.
 */
class TextViewInternalLinkHandler(
    private val linkHandler: LinkHandler,
) : ITextViewInternalLinkHandler {

    override fun handleOn(textView: TextView, withBackUp: Boolean) {
        // Reuses the text when it is already a SpannableString and otherwise copies it, so its
        // spans can be swapped here.
        val text = SpannableString.valueOf(textView.text)
        text.getSpans(0, text.length, URLSpan::class.java)
            .filter { linkHandler.isAppLink(it.url) }
            .forEach { span -> text.replaceWith(span, InternalLinkSpan(span.url, withBackUp)) }
        textView.text = text
        // Without a link movement method the view never delivers taps to a ClickableSpan's
        // onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun Spannable.replaceWith(span: URLSpan, internalSpan: ClickableSpan) {
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        removeSpan(span)
        // The new span keeps the old span's start, end and flags, so it covers exactly the same
        // characters.
        setSpan(internalSpan, start, end, flags)
    }

    private inner class InternalLinkSpan(
        private val url: String,
        private val withBackUp: Boolean,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            linkHandler.open(url, withBackUp)
        }
    }
}
