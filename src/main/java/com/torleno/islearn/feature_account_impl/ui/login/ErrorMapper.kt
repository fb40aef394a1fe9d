package com.torleno.islearn.feature_account_impl.ui.login

import android.content.Context
import com.torleno.islearn.feature_account_impl.R
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import javax.inject.Inject

/** The words the sign-in screen shows for the answers that refuse a sign-in without an error. */
class ErrorMapper @Inject constructor(
    private val context: Context,
) {

    fun map(result: LoginByPasswordRepoResult): String? = when (result) {
        LoginByPasswordRepoResult.TooManyRequests -> context.getString(R.string.two_factor_auth_error_to_many_requests)
        LoginByPasswordRepoResult.EmailNotFound -> context.getString(R.string.two_factor_auth_error_email_not_found)
        LoginByPasswordRepoResult.PhoneNotFound -> context.getString(R.string.two_factor_auth_error_phone_number_not_found)
        else -> null
    }
}
