/*
 * Shows one knowledge base article in a WebView that the fragment builds in code and adds to its
 * layout, while ArticleViewModel owns the title, the screen state and file downloads. onCreate
 * injects dependencies and hands the id and title from the arguments to the view model.
 * onViewCreated builds the web view, then subscribes render to state and handleEvent to events.
 * render switches between the loader, the stub and the web view and loads the article URL. Back
 * presses go through the web view's history before they reach the view model, and the web view is
 * destroyed with the fragment's view.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.article

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showServerErrorToast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKbArticleBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleEvent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleViewModel
import com.torleno.islearn.feature_knowledge_base_impl.ui.showStub
import javax.inject.Inject

/**
 * An article's page in a web view of its own; files the page links to go to the device's
 * downloads.
 */
class ArticleFragment : BaseFragment(R.layout.fragment_kb_article) {

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    @Inject
    lateinit var mPermissionSettings: PermissionsSettings

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var originalAppFeatureToggle: IOriginalAppFeatureToggle

    @Inject
    lateinit var jsInjector: JsInjector

    /**
     * Scoped to the fragment, so the view model and its state outlive a recreated view; the
     * factory comes from the feature component.
     */
    internal val mViewModel by viewModels<ArticleViewModel> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKbArticleBinding? = null
    private var mWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any injected field is read, so it comes right after the
        // superclass call.
        IKnowledgeBaseComponent.get().inject(this)
        setOnBackPressedListener { onBack() }
        val args = requireArguments()
        // Missing arguments become empty strings rather than failing, so init always gets an id
        // and a title, both possibly empty.
        mViewModel.init(MaterialId(args.getString(ARG_ID).orEmpty()), args.getString(ARG_TITLE).orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKbArticleBinding.bind(view)
        mBinding = binding
        binding.toolbar.setNavigationOnClickListener { onBack() }
        // The web view is made per view rather than inflated, which is why onDestroyView must
        // destroy it and clear the reference.
        val webView = WebView(requireContext()).apply {
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            // A download started by the page goes to the view model with a file name guessed from
            // the URL, the Content-Disposition header and the MIME type; user agent and content
            // length are ignored.
            setDownloadListener { url, _, contentDisposition, mimeType, _ ->
                mViewModel.downloadFile(URLUtil.guessFileName(url, contentDisposition, mimeType), url)
            }
        }
        (binding.root as ViewGroup).addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mWebView = webView
        // Observers are registered only after mWebView is set, so the first render can already
        // reach the web view.
        mViewModel.state.viewObserveWith(::render)
        mViewModel.event.viewObserveWith(::handleEvent)
    }

    override fun onDestroyView() {
        // Destroying releases the web view; clearing the references means render and onBack see
        // null once the view is gone.
        mWebView?.destroy()
        mWebView = null
        mBinding = null
        super.onDestroyView()
    }

    /** Back steps back through the article's pages before it leaves the article. */
    private fun onBack() {
        val webView = mWebView
        // After a link inside the article has been followed, the first back returns to the article
        // page. When the history is empty, or the view is already gone and mWebView is null, back
        // goes to the view model.
        if (webView != null && webView.canGoBack()) webView.goBack() else mViewModel.back()
    }

    private fun render(state: ArticleState) {
        // States that arrive after the view is destroyed are dropped.
        val binding = mBinding ?: return
        binding.toolbar.title = state.title
        binding.loadingContent.isVisible = state.screen == ArticleState.Screen.LOADING
        // One stub view serves both network errors; the text for each is set in the when below.
        binding.stubScreen.isVisible = state.screen == ArticleState.Screen.NO_INTERNET || state.screen == ArticleState.Screen.SERVER_ERROR
        mWebView?.isVisible = state.screen == ArticleState.Screen.CONTENT
        when (state.screen) {
            // The URL is loaded only when it differs from the page shown, so a repeated render of
            // the same state does not reload it; a null url leaves the web view as it is.
            ArticleState.Screen.CONTENT -> state.url?.let { url -> if (mWebView?.url != url) mWebView?.loadUrl(url) }
            ArticleState.Screen.NO_INTERNET -> binding.stubScreen.showStub(null, CoreRes.string.no_internet_connection)
            ArticleState.Screen.SERVER_ERROR -> binding.stubScreen.showStub(null, CoreRes.string.error_server_error_try_later)
            ArticleState.Screen.LOADING -> Unit
        }
    }

    private fun handleEvent(event: ArticleEvent) {
        when (event) {
            // A finished download needs nothing on screen; only a failure shows a toast.
            ArticleEvent.FileDownloaded -> Unit
            ArticleEvent.FileDownloadError -> showServerErrorToast()
        }
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_TITLE = "title"

        /**
         * Id and title travel in the arguments bundle so they survive fragment recreation;
         * onCreate reads them back under the same keys.
         */
        fun newInstance(id: MaterialId, title: String) = ArticleFragment().apply {
            arguments = bundleOf(ARG_ID to id, ARG_TITLE to title)
        }
    }
}
