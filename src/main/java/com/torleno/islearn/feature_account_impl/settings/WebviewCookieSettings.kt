/*
 * Exposes one flag for whether authentication in a WebView with cookies is available, kept under a
 * preference key through a DelegatesExt delegate rather than in a field.
 */
package com.torleno.islearn.feature_account_impl.settings

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.settings.IWebviewCookieSettings
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** Kept in the app's preferences, so the account's answer holds until the next sign-in or sign-out. */
@FeatureScope
class WebviewCookieSettings @Inject constructor(context: Context) : IWebviewCookieSettings {

    /**
     * The flag reads as false until something writes it.
     */
    override var authenticationInWebviewWithCookiesAvailable: Boolean by DelegatesExt.preference(context, "webviewCookie_authenticationInWebviewWithCookiesAvailable", false)
}
