/*
 * Turns sign-in results into the message text the screen shows, with one overload per result type.
 * Each overload matches the result against known refusals and reads the matching string resource
 * through the injected Context. Every other result maps to null, which leaves its handling to the
 * caller. Several results across the types share one resource.
 */
package com.torleno.islearn.feature_account_impl.ui.login

import android.content.Context
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import javax.inject.Inject

/** The words the sign-in screen shows for the answers that refuse a sign-in without an error. */
class ErrorMapper @Inject constructor(
    private val context: Context,
) {

    /**
     * The password flow reuses the two-factor messages; for example, TooManyRequests here gives
     * the same text as TooManyRequests from the two-factor or phone results.
     */
    fun map(result: LoginByPasswordRepoResult): String? = when (result) {
        LoginByPasswordRepoResult.TooManyRequests -> context.getString(R.string.two_factor_auth_error_to_many_requests)
        LoginByPasswordRepoResult.EmailNotFound -> context.getString(R.string.two_factor_auth_error_email_not_found)
        LoginByPasswordRepoResult.PhoneNotFound -> context.getString(R.string.two_factor_auth_error_phone_number_not_found)
        else -> null
    }

    fun map(result: LoginBy2FARepoResult): String? = when (result) {
        LoginBy2FARepoResult.InvalidCode -> context.getString(R.string.two_factor_auth_error_invalid_code)
        // Running out of attempts shows the message asking to sign in again, not an invalid-code
        // message.
        LoginBy2FARepoResult.NoAttemptsLeft -> context.getString(R.string.two_factor_auth_error_required_relogin_dialog_message)
        LoginBy2FARepoResult.TooManyRequests -> context.getString(R.string.two_factor_auth_error_to_many_requests)
        LoginBy2FARepoResult.EmailNotFound -> context.getString(R.string.two_factor_auth_error_email_not_found)
        LoginBy2FARepoResult.PhoneNotFound -> context.getString(R.string.two_factor_auth_error_phone_number_not_found)
        else -> null
    }

    /**
     * Phone sign-in uses the same invalid-code, attempts and rate-limit texts as the two-factor
     * path.
     */
    fun map(result: LoginByPhoneRepoResult): String? = when (result) {
        LoginByPhoneRepoResult.InvalidCode -> context.getString(R.string.two_factor_auth_error_invalid_code)
        LoginByPhoneRepoResult.NoAttemptsLeft -> context.getString(R.string.two_factor_auth_error_required_relogin_dialog_message)
        LoginByPhoneRepoResult.TooManyRequests -> context.getString(R.string.two_factor_auth_error_to_many_requests)
        LoginByPhoneRepoResult.PhoneNotFound -> context.getString(R.string.two_factor_auth_error_phone_number_not_found)
        else -> null
    }

    fun map(result: RequestCodeRepoResult): String? = when (result) {
        // A phone the server cannot find and a user with no phone at all both get the one
        // phone-not-found message.
        RequestCodeRepoResult.PhoneNotFound, RequestCodeRepoResult.UserHasNoPhone ->
            context.getString(R.string.login_by_phone_error_phone_not_found)
        RequestCodeRepoResult.TooManyRequests -> context.getString(R.string.two_factor_auth_error_to_many_requests)
        else -> null
    }
}
