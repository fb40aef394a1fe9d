/*
 * In onCreate the subclass hands its arguments to the view model. onViewCreated sets up the
 * toolbar, moves the subclass's kept web view into the layout beside the empty screen, and renders
 * every state while the view lives. onDestroyView takes the web view out again so a later view can
 * take it in. Each render shows either the page or the empty screen, never both.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.annotation.StringRes
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.databinding.FragmentBaseWebviewWithToolbarBinding
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportState
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportViewModel

/**
 * A report screen: the server renders the report as a page, shown in a web view that a subclass
 * keeps across screens ([getWebView]), so the page is loaded again only when its address changes.
 */
abstract class AppraisalReportFragment : BaseFragment(R.layout.fragment_base_webview_with_toolbar) {

    /**
     * The string resource shown as the toolbar title.
     */
    @get:StringRes
    protected abstract val fragmentTitle: Int

    /**
     * Resolved on first use, through the DI companion's factory.
     */
    protected abstract val viewModel: Lazy<AppraisalReportViewModel>

    /**
     * The page is kept only if this returns the same instance each time; it is moved between
     * parents here.
     */
    protected abstract fun getWebView(): WebView

    /** Hands the screen's arguments to the view model; called once the fragment is created. */
    protected abstract fun initArgs(savedInstanceState: Bundle?)

    private var mBinding: FragmentBaseWebviewWithToolbarBinding? = null
    /**
     * Held so that onDestroyView removes the same instance that was added.
     */
    private var mWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, while the view may be created several times.
        initArgs(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBaseWebviewWithToolbarBinding.bind(view)
        mBinding = binding
        binding.toolbar.title = getString(fragmentTitle)
        binding.toolbar.setNavigationOnClickListener { viewModel.value.back() }

        // The kept web view may still hang in the view of an earlier screen.
        val webView = getWebView()
        (webView.parent as? ViewGroup)?.removeView(webView)
        (binding.emptyScreen.parent as ViewGroup).addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView = webView

        // render also returns early once the binding or the web view is gone.
        onEachWithViewLifecycle(viewModel.value.stateFlow) { render(it) }
    }

    override fun onDestroyView() {
        // A view can have only one parent, so it must leave this layout before a later view or
        // screen can add it.
        mWebView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        mWebView = null
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: AppraisalReportState) {
        val binding = mBinding ?: return
        val webView = mWebView ?: return
        // Exactly one of the web view and the empty screen is visible.
        val isContent = state.type == AppraisalReportState.Type.CONTENT
        webView.visibility = if (isContent) View.VISIBLE else View.GONE
        binding.emptyScreen.visibility = if (isContent) View.GONE else View.VISIBLE
        when (state.type) {
            // The default state stays INIT until the first answer, so it shows loading.
            AppraisalReportState.Type.INIT -> binding.emptyScreen.setLoadingState()
            AppraisalReportState.Type.CONTENT -> {
                val url = state.appraisalReportUrl?.url.orEmpty()
                // Comparing with the current address keeps an already loaded page when the state
                // is emitted again, for example after the view is recreated.
                if (webView.url != url) webView.loadUrl(url)
            }
            // Retry asks for the same report again.
            AppraisalReportState.Type.NO_INTERNET ->
                binding.emptyScreen.setNoInternetState(false) { viewModel.value.retry() }
            AppraisalReportState.Type.SERVER_ERROR ->
                binding.emptyScreen.setServerErrorState(false) { viewModel.value.retry() }
        }
    }
}
