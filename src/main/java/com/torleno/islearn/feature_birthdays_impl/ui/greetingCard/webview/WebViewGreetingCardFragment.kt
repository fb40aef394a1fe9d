/*
 * Shows one greeting card page in a web view that is made in code for each view and destroyed with
 * it. The fields are injected in onAttach, so IBirthdaysComponent.init must have run first. The
 * card URL comes only from the arguments that newInstance sets.
 */
package com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_birthdays_impl.di.IBirthdaysComponent
import com.torleno.islearn.feature_birthdays_impl.databinding.FragmentWebviewBinding
import javax.inject.Inject

/**
 * A birthday greeting card that the server renders as a page. The layout holds only a frame, so
 * the web view is made here, with the view, and dropped with it. The two fields are written by
 * [WebViewGreetingCardFragment_MembersInjector], so they stay non-private.
 */
class WebViewGreetingCardFragment : Fragment() {

    @Inject
    lateinit var jsInjector: JsInjector

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var webView: WebView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        IBirthdaysComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = WebView(requireContext()).apply {
            // The card animates with scripts and its links stay inside the card's frame.
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
        (view as FrameLayout).addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // requireArguments throws when the fragment has no arguments, so it must be created
        // through newInstance.
        webView.loadUrl(requireArguments().getString(ARG_CARD_URL).orEmpty())
        this.webView = webView
    }

    override fun onDestroyView() {
        // The web view is removed from its parent before destroy, the order its teardown needs.
        // The reference is then dropped so nothing reaches a destroyed view.
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CARD_URL = "card_url"

        /**
         * The URL travels in the arguments, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(cardUrl: String) = WebViewGreetingCardFragment().apply {
            arguments = bundleOf(ARG_CARD_URL to cardUrl)
        }
    }
}
