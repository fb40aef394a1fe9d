/*
 * Screen carrying the captcha site key from a sign-in result; each fragment its factory builds
 * gets that key through RecaptchaFragment.newInstance.
 */
package com.torleno.islearn.feature_account_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_account_impl.ui.recaptcha.RecaptchaFragment

/** The captcha of the site key an account handed out. */
data class RecaptchaScreen(val siteKey: String) : Screen {

    override val fragmentFactory: () -> Fragment
        get() = { RecaptchaFragment.newInstance(siteKey) }
}
