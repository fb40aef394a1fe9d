/*
 * Loads a small HTML page holding a captcha widget for the site key given in the arguments, and
 * goes back through the injected navigator when the toolbar is pressed.
 */
package com.torleno.islearn.feature_account_impl.ui.recaptcha

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import javax.inject.Inject

/** The captcha of the site key the account handed out, shown in a web view. */
class RecaptchaFragment : Fragment(R.layout.fragment_recaptcha) {

    @Inject
    lateinit var navigator: IBaseBackNavigator

    @Inject
    lateinit var webviewInitializer: IWebviewInitializer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected before onViewCreated, so navigator is set when the toolbar listener is wired.
        ILoginComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { navigator.back() }
        // A missing key becomes an empty string, so the page still loads with an empty
        // data-sitekey.
        val siteKey = requireArguments().getString(ARG_SITE_KEY).orEmpty()
        // The page is loaded from memory as UTF-8 HTML, with no base or history url.
        view.requireViewById<WebView>(R.id.webView).loadDataWithBaseURL(
            null, CAPTCHA_PAGE.format(siteKey), "text/html", "utf-8", null,
        )
    }

    companion object {
        private const val ARG_SITE_KEY = "site_key"

        private const val CAPTCHA_PAGE =
            "<html><body><div class=\"g-recaptcha\" data-sitekey=\"%s\"></div></body></html>"

        /**
         * Puts the key under ARG_SITE_KEY, the one argument onViewCreated reads.
         */
        fun newInstance(siteKey: String) = RecaptchaFragment().apply {
            arguments = bundleOf(ARG_SITE_KEY to siteKey)
        }
    }
}
