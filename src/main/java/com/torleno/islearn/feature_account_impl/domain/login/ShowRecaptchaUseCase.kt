/*
 * Opens the captcha screen through the account navigator, handing it a site key such as the one a
 * NeedCaptchaConfirmation answer carries.
 */
package com.torleno.islearn.feature_account_impl.domain.login

import com.torleno.islearn.feature_account_api.domain.recaptcha.IRecaptchaTypeProvider
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.navigation.RecaptchaScreen
import javax.inject.Inject

/** An account that asks for a captcha before it takes a password again gets its captcha shown. */
class ShowRecaptchaUseCase @Inject constructor(
    private val recaptchaTypeProvider: IRecaptchaTypeProvider,
    private val navigator: IAccountNavigator,
) {

    /**
     * Returns as soon as the navigator has been asked; no captcha answer comes back from this
     * call.
     */
    operator fun invoke(siteKey: String) {
        navigator.openScreen(RecaptchaScreen(siteKey))
    }
}
