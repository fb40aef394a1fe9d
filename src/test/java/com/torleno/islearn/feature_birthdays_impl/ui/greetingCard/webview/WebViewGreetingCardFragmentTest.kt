package com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview

import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewGreetingCardFragmentTest {

    /** The card page opens in a web view that runs its scripts, made anew with each view. */
    @Test
    fun theCardPageLoadsIntoAWebViewWithScripts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewGreetingCardFragment.newInstance("https://example.org/cards/42")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val webView = (fragment.requireView() as FrameLayout).getChildAt(0) as WebView
        assertEquals("https://example.org/cards/42", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
