/*
 * Hosts NewsViewFragment on a bare activity and calls its WebViewClient's callbacks directly. This
 * checks how the fragment switches between spinner, error group and web content. The WebView is
 * the first child of webViewContent, and its client comes from the Robolectric shadow. The order
 * of calls matters. An error for the main frame, reported between onPageStarted and
 * onPageFinished, leaves the error showing. A clean start and finish after trying again clears it.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsView

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.torleno.islearn.feature_news_and_banners_impl.databinding.FragmentNewsViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsViewFragmentTest {

    /** The news page loads behind a spinner; a failed page shows the error, and trying again loads it anew. */
    @Test
    fun thePageShowsWhenLoadedAndAFailureOffersTryingAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = NewsViewFragment.newInstance(URL)
        // commitNow makes the view exist at once, so the binding and WebView below can be read
        // without idling.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = FragmentNewsViewBinding.bind(fragment.requireView())
        val webView = binding.webViewContent.getChildAt(0) as WebView
        val client = shadowOf(webView).webViewClient

        // Creating the fragment already asked the WebView to load the URL given to newInstance,
        // with the spinner up.
        assertEquals(URL, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.loadingContent.visibility)

        client.onPageStarted(webView, URL, null)
        // ERROR_HOST_LOOKUP is -2, the value of WebViewClient's constant of that name.
        client.onReceivedError(webView, mainFrame(), object : WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup"
        })
        client.onPageFinished(webView, URL)
        assertEquals(View.VISIBLE, binding.errorGroup.visibility)
        assertEquals(View.GONE, binding.loadingContent.visibility)

        // Loading another page first means the check after the click passes only if trying again
        // loads URL anew.
        webView.loadUrl("about:blank")
        binding.tryAgainButton.performClick()
        assertEquals(URL, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.loadingContent.visibility)
        client.onPageStarted(webView, URL, null)
        client.onPageFinished(webView, URL)
        assertEquals(View.GONE, binding.errorGroup.visibility)
        assertEquals(View.GONE, binding.loadingContent.visibility)
        assertEquals(View.VISIBLE, binding.webViewContent.visibility)
    }

    /**
     * Reports the failed request as the main frame's, for URL.
     */
    private fun mainFrame() = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(URL)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private companion object {
        const val URL = "https://example.org/news/7"
        const val ERROR_HOST_LOOKUP = -2
    }
}
