/*
 * Possible ends of confirming a password sign-in with its code: Completed carries the user,
 * NeedCaptchaConfirmation a site key; the five objects are refusals, and LoginViewModel answers
 * NoAttemptsLeft by dropping the pending code request.
 */
package com.torleno.islearn.feature_account_impl.domain.login.twoFactor

import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** How confirming a password sign-in with its security code ended. */
sealed interface LoginBy2FARepoResult {

    data class Completed(val user: LearnUser) : LoginBy2FARepoResult

    data class NeedCaptchaConfirmation(val siteKey: String) : LoginBy2FARepoResult

    object InvalidCode : LoginBy2FARepoResult

    object NoAttemptsLeft : LoginBy2FARepoResult

    object TooManyRequests : LoginBy2FARepoResult

    object EmailNotFound : LoginBy2FARepoResult

    object PhoneNotFound : LoginBy2FARepoResult
}
