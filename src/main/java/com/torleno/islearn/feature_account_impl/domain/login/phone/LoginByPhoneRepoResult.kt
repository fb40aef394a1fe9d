/*
 * Possible ends of confirming a phone sign-in code: Success carries the signed-in user,
 * NeedCaptchaConfirmation the captcha site key, and the four objects are bare refusals that
 * callers compare by identity.
 */
package com.torleno.islearn.feature_account_impl.domain.login.phone

import com.torleno.islearn.feature_account_api.domain.account.LearnUser

/** How confirming a phone sign-in with its code ended. */
sealed interface LoginByPhoneRepoResult {

    data class Success(val user: LearnUser) : LoginByPhoneRepoResult

    data class NeedCaptchaConfirmation(val siteKey: String) : LoginByPhoneRepoResult

    object InvalidCode : LoginByPhoneRepoResult

    object PhoneNotFound : LoginByPhoneRepoResult

    object NoAttemptsLeft : LoginByPhoneRepoResult

    object TooManyRequests : LoginByPhoneRepoResult
}
