/*
 * Pending code confirmation kept in LoginState.codeRequest: the subtype decides which confirm and
 * resend path LoginViewModel takes, and a resend by password swaps in new authSettings while
 * keeping the same loginData.
 */
package com.torleno.islearn.feature_account_impl.presentation.login

import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.AuthSettings

/** A code the account sent to confirm a sign-in with: where it went, and the sign-in it confirms. */
sealed interface CodeRequest {

    val authSettings: AuthSettings

    /** Sent by e-mail after the password was taken. */
    data class ByPassword(override val authSettings: AuthSettings, val loginData: PasswordLoginData) : CodeRequest

    /** Sent to the phone the user typed. */
    data class ByPhone(override val authSettings: AuthSettings, val loginData: PhoneLoginData) : CodeRequest
}
