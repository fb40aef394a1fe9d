/*
 * Possible ends of asking for a phone sign-in code: Success carries where the code went, its
 * length and resend delay, Error a DomainError for ErrorStrings to word, NeedCaptchaConfirmation a
 * site key, and the three objects are bare refusals.
 */
package com.torleno.islearn.feature_account_impl.domain.login.phone

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.AuthSettings

/** Asking the server to send a sign-in code to a phone. */
sealed interface RequestCodeRepoResult {

    data class Success(val authSettings: AuthSettings) : RequestCodeRepoResult

    data class NeedCaptchaConfirmation(val siteKey: String) : RequestCodeRepoResult

    data class Error(val error: DomainError) : RequestCodeRepoResult

    object PhoneNotFound : RequestCodeRepoResult

    object UserHasNoPhone : RequestCodeRepoResult

    object TooManyRequests : RequestCodeRepoResult
}
