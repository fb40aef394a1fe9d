/*
 * Holds the helpers for the dashboard's web page, which are set by field injection. Being
 * lateinit, each one throws UninitializedPropertyAccessException if read before injection has run.
 */
package com.torleno.islearn.feature_pulse.ui.dashboard

import androidx.fragment.app.Fragment
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import javax.inject.Inject

/**
 * The pulse dashboard, a server page shown in a web view. The three fields are written by [PulseDashboardFragment_MembersInjector], so they stay
 * non-private.
 */
class PulseDashboardFragment : Fragment() {

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var jsInjector: JsInjector
}
