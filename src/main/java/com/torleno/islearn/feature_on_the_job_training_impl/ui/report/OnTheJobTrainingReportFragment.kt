/*
 * Shows the report as a web page in a WebView made in code and placed beside the shared layout's
 * empty screen, switching between the two by the view model's state type. The session id from the
 * arguments goes to the view model once per view model instance, and the checklist name from the
 * same bundle becomes the toolbar title. Each state that arrives is drawn by render, which does
 * nothing once the view references have been cleared in onDestroyView.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.ui.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.databinding.FragmentBaseWebviewWithToolbarBinding
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_on_the_job_training_impl.di.IOnTheJobTrainingComponent
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.report.SessionReportState
import com.torleno.islearn.feature_on_the_job_training_impl.presentation.report.SessionReportViewModel
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * A finished session's report, a server page under a toolbar named after the session's checklist.
 * The two fields are written by [OnTheJobTrainingReportFragment_MembersInjector], so they stay
 * non-private.
 */
class OnTheJobTrainingReportFragment : BaseFragment(R.layout.fragment_base_webview_with_toolbar) {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    /**
     * Created by the feature component's factory and kept across recreation, so the report request
     * made through initArgs is not lost.
     */
    private val viewModel by viewModels<SessionReportViewModel> { IOnTheJobTrainingComponent.get().viewModelFactory }

    private var mBinding: FragmentBaseWebviewWithToolbarBinding? = null
    /**
     * Held apart from the binding because the WebView is not in the layout; it is added to the
     * view tree in onViewCreated.
     */
    private var mWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so both injected fields are set before the base
        // class's onCreate and every later callback.
        IOnTheJobTrainingComponent.get().inject(this)
        super.onCreate(savedInstanceState)
        // After recreation the view model keeps the report it already asked for.
        if (sInitializedViewModels.add(viewModel)) {
            // A missing id argument gives an empty string through orEmpty rather than a null.
            viewModel.initArgs(SessionId(requireArguments().getString(ARG_SESSION_ID).orEmpty()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBaseWebviewWithToolbarBinding.bind(view)
        mBinding = binding
        binding.toolbar.title = requireArguments().getString(ARG_CHECKLIST_NAME)
        // The toolbar's back arrow is routed to the view model and does not pop the fragment here.
        binding.toolbar.setNavigationOnClickListener { viewModel.back() }
        // With a WebViewClient set, pages and links open inside this view instead of being handed
        // to a browser.
        val webView = WebView(requireContext()).apply { webViewClient = WebViewClient() }
        (binding.emptyScreen.parent as ViewGroup).addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView = webView
        // Every state from the view model goes through render.
        onEachWithViewLifecycle(viewModel.stateFlow) { render(it) }
    }

    override fun onDestroyView() {
        // Both references are cleared, so a state that arrives after the view is gone stops at
        // render's early returns.
        mWebView = null
        mBinding = null
        super.onDestroyView()
    }

    private fun render(state: SessionReportState) {
        val binding = mBinding ?: return
        val webView = mWebView ?: return
        val isContent = state.type == SessionReportState.Type.CONTENT
        // Exactly one of the web page and the empty screen is visible at a time.
        webView.visibility = if (isContent) View.VISIBLE else View.GONE
        binding.emptyScreen.visibility = if (isContent) View.GONE else View.VISIBLE
        // The image flag is read on every render, so each error screen uses the current toggle
        // value.
        val withImage = emptyListImageFeatureToggle.isEnabled
        when (state.type) {
            SessionReportState.Type.INIT -> binding.emptyScreen.setLoadingState()
            // The page loads only when the state's url differs from the one shown, so the same
            // CONTENT state sent again does not reload it; a null url loads nothing.
            SessionReportState.Type.CONTENT -> state.url?.takeIf { it != webView.url }?.let(webView::loadUrl)
            // Both error screens retry through the view model, which sends a new state back
            // through render.
            SessionReportState.Type.NO_INTERNET -> binding.emptyScreen.setNoInternetState(withImage) { viewModel.retry() }
            SessionReportState.Type.SERVER_ERROR -> binding.emptyScreen.setServerErrorState(withImage) { viewModel.retry() }
        }
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_CHECKLIST_NAME = "checklist_name"

        /**
         * Weak keys let a cleared view model be collected without this static set holding it, and
         * add returns true only when that view model is not already present.
         */
        private val sInitializedViewModels: MutableSet<SessionReportViewModel> =
            Collections.newSetFromMap(WeakHashMap<SessionReportViewModel, Boolean>())

        /**
         * Both values travel in the arguments so they are restored with the fragment.
         */
        fun newInstance(sessionId: String, checklistName: String) = OnTheJobTrainingReportFragment().apply {
            arguments = bundleOf(ARG_SESSION_ID to sessionId, ARG_CHECKLIST_NAME to checklistName)
        }
    }
}
