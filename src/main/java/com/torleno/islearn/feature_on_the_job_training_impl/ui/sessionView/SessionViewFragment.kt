/*
 * Opens a training session's page from the server in a WebView built in code, loading the URL that
 * newInstance put into the arguments. The WebView goes under the layout's existing children, and
 * the progress bar is hidden once the page reports that it has finished loading.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_on_the_job_training_impl.databinding.FragmentSessionViewBinding
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import javax.inject.Inject

/**
 * A training session as the server's page shows it; the progress bar stays until the page has
 * loaded. The two fields are written by [SessionViewFragment_MembersInjector], so they stay
 * non-private.
 */
class SessionViewFragment : Fragment() {

    @Inject
    lateinit var jsInjector: JsInjector

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any
        // lifecycle code of the base class runs.
        IOnTheJobTrainingComponent.get().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSessionViewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind looks the children up again on the view that onCreateView returned, so no binding
        // has to be kept as a field.
        val binding = FragmentSessionViewBinding.bind(view)
        val webView = WebView(requireContext()).apply {
            // The session's checklist is filled in by the page's own scripts.
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
        // Index 0 makes the WebView the first child of the root, so the children the layout
        // already has are drawn after it and stay on top.
        binding.root.addView(webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // requireArguments throws if the fragment was built without newInstance's bundle, while
        // orEmpty only covers a missing URL key.
        webView.loadUrl(requireArguments().getString(ARG_SESSION_URL).orEmpty())
    }

    companion object {
        private const val ARG_SESSION_URL = "session_url"

        fun newInstance(sessionUrl: String) = SessionViewFragment().apply {
            arguments = bundleOf(ARG_SESSION_URL to sessionUrl)
        }
    }
}
