/*
 * Each case is a branch the caller must handle. Only Completed carries a user, RequireSecurityCode
 * carries what confirmCode needs next, and the object cases carry nothing.
 */
package com.torleno.islearn.feature_account_impl.domain.login.classic

import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.AuthSettings

/** How a password sign-in ended, besides the failures thrown as exceptions. */
sealed interface LoginByPasswordRepoResult {

    data class Completed(val user: LearnUser) : LoginByPasswordRepoResult

    /** A code was sent; the sign-in goes on with it and the same [loginData]. */
    data class RequireSecurityCode(val authSettings: AuthSettings, val loginData: PasswordLoginData) : LoginByPasswordRepoResult

    /**
     * Carries the site key the screen needs to show the captcha.
     */
    data class NeedCaptchaConfirmation(val siteKey: String) : LoginByPasswordRepoResult

    object TooManyRequests : LoginByPasswordRepoResult

    object EmailNotFound : LoginByPasswordRepoResult

    object PhoneNotFound : LoginByPasswordRepoResult
}
