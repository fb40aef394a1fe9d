/*
 * ResendCompleted carries fresh AuthSettings that replace the pending request's, LoginCompleted
 * the signed-in user, NeedCaptchaConfirmation a site key; UnknownError carries nothing and is
 * shown as the generic error.
 */
package com.torleno.islearn.feature_account_impl.domain.login.twoFactor

import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** Asking for a new security code; the server may sign the user in at once instead. */
sealed interface ResendCodeRepoResult {

    data class ResendCompleted(val authSettings: AuthSettings) : ResendCodeRepoResult

    data class LoginCompleted(val user: LearnUser) : ResendCodeRepoResult

    data class NeedCaptchaConfirmation(val siteKey: String) : ResendCodeRepoResult

    object UnknownError : ResendCodeRepoResult
}
