/*
 * Loads the news page at the URL in its arguments into a web view built in code, and keeps one of
 * three states on screen: loading, error or content. The web view client drives the states through
 * the page's start, error and finish callbacks. A failed flag in the client carries an error from
 * onReceivedError to onPageFinished, which would otherwise show the failed page. Injection happens
 * in onAttach, before any view exists, so the injected fields are set by the time the view is
 * built.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsView

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_news_and_banners_impl.databinding.FragmentNewsViewBinding
import com.torleno.islearn.feature_news_and_banners_impl.di.INewsAndBannersComponent
import javax.inject.Inject

/**
 * One news item, a server page shown in a web view: a spinner while the page loads, and an error
 * with a way to try again when it fails (with its picture where the account's switches show one).
 * The three fields are written by [NewsViewFragment_MembersInjector] through the news component as
 * the fragment attaches, so they stay non-private.
 */
class NewsViewFragment : Fragment() {

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    @Inject
    lateinit var mPermissionSettings: PermissionsSettings

    @Inject
    lateinit var jsInjector: JsInjector

    private var binding: FragmentNewsViewBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        INewsAndBannersComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNewsViewBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The close button and the toolbar's navigation icon both go back through the activity's
        // dispatcher, so any back callback registered there still runs.
        val close = View.OnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.closeNewsButton.setOnClickListener(close)
        binding.errorImage.visibility =
            if (INewsAndBannersComponent.get().newsViewState.isEmptyListImageShown) View.VISIBLE else View.GONE
        binding.toolbar.setNavigationOnClickListener(close)
        // Without the argument, the web view is asked to load an empty string.
        val url = requireArguments().getString(ARG_URL).orEmpty()
        val webView = WebView(requireContext()).apply {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                private var failed = false

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // Resetting at each page start means an error on one load doesn't hide the
                    // content of the next, such as a successful retry.
                    failed = false
                    showLoading()
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    // Only the page itself failing counts; a missing picture on it does not.
                    if (request.isForMainFrame) {
                        // Set before showError, so the onPageFinished that follows a failed load
                        // leaves the error in place. With no network, for example: start shows
                        // loading, the error shows the error, and finish changes nothing.
                        failed = true
                        showError()
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    if (!failed) showContent()
                }
            }
        }
        binding.webViewContent.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        binding.tryAgainButton.setOnClickListener {
            // Shown at once, before onPageStarted fires for the retried load.
            showLoading()
            webView.loadUrl(url)
        }
        showLoading()
        webView.loadUrl(url)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showLoading() = show(loading = true, error = false)

    private fun showError() = show(loading = false, error = true)

    private fun showContent() = show(loading = false, error = false)

    private fun show(loading: Boolean, error: Boolean) {
        // After onDestroyView the binding is null, so web view callbacks that arrive later change
        // nothing.
        val binding = binding ?: return
        binding.loadingContent.visibility = if (loading) View.VISIBLE else View.GONE
        binding.errorGroup.visibility = if (error) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the web view in the layout while it loads or fails; it
        // is only hidden.
        binding.webViewContent.visibility = if (!loading && !error) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private const val ARG_URL = "news_url"

        /**
         * The only place the URL argument is written; a fragment made otherwise has no arguments.
         */
        fun newInstance(newsUrl: String) = NewsViewFragment().apply {
            arguments = bundleOf(ARG_URL to newsUrl)
        }
    }
}
